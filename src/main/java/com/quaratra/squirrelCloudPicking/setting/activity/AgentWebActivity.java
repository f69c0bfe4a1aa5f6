/*
 * Builds its views in code inside the layout's container: a thin horizontal progress bar first,
 * then a WebView that takes the remaining height. The WebView is the state every callback shares.
 * onCreate creates it, onResume and onPause pass the activity's lifecycle on to it, back
 * navigation asks it for its history, and onDestroy detaches and destroys it, after which it is
 * null.
 */
package com.quaratra.squirrelCloudPicking.setting.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;

/**
 * Web page filling the whole container of agent_web_activity: the privacy policy (settings) and
 * the customer-care page (account deletion). The URL comes from the "morelink" extra. A thin
 * progress bar above the page shows the loading progress; back goes back in the page history first.
 */
public class AgentWebActivity extends AppCompatActivity {

    private LinearLayout container;
    private ProgressBar indicator;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_web_activity);
        //状态栏
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        container = (LinearLayout) findViewById(R.id.container);

        // The horizontal style gives a bar that shows a set amount, and a max of 100 matches the 0
        // to 100 progress that WebChromeClient reports.
        indicator = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        // Two density-independent pixels in pixels: density 3.0 gives 6, and the cast truncates,
        // so density 1.5 gives 3.
        int height = (int) (2 * getResources().getDisplayMetrics().density);
        container.addView(indicator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

        webView = new WebView(this);
        // Height 0 with weight 1 lets the page take whatever space the bar leaves in the
        // container.
        container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                indicator.setProgress(newProgress);
                // The bar hides once a page reaches 100 and shows again when the next load reports
                // less.
                indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        String morelink = getIntent().getStringExtra("morelink");
        // Without the extra nothing is loaded and the page stays blank.
        if (morelink != null) {
            webView.loadUrl(morelink);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is taken out of the view hierarchy before destroy(); nulling it
            // afterwards makes the later lifecycle checks skip it.
            container.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
