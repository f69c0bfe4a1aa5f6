/*
 * Shows a web page in a WebView under the activity's own toolbar. onCreate builds the WebView in
 * code, adds it to the second_kill container and loads the "morelink" extra. The WebChromeClient
 * drives the progress bar and the title. The WebViewClient shows a tap-to-reload bar when loading
 * fails. Back first walks the page history, while the toolbar's up arrow closes the screen at
 * once. The WebView is paused and resumed with the activity, and it is removed and destroyed in
 * onDestroy.
 */
package com.quaratra.squirrelCloudPicking.home.web;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;

/**
 * In-app web page. Opens the URL of the "morelink" extra (banners, channels, seckill/activity
 * "more" links, agreements, customer service). The optional "cust_name" extra (the customer-service
 * robot name) is shown as the title; without it the page's own title is shown.
 */
public class WebActivity extends AppCompatActivity {

    private Toolbar back;
    private TextView tv_title;
    private ProgressBar pb;
    private TextView reload_web;
    private LinearLayout second_kill;
    /**
     * Created in onCreate and set to null in onDestroy; onBackPressed, onResume and onPause check
     * for null before using it.
     */
    private WebView webView;
    /**
     * Kept in a field because onReceivedTitle reads it later, to decide whether the page title may
     * replace it.
     */
    private String custName;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the toolbar, title, progress bar, reload bar and the second_kill
        // container, but not the WebView itself.
        setContentView(R.layout.actiity_secondkill);
        //状态栏
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        back = (Toolbar) findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        pb = (ProgressBar) findViewById(R.id.pb);
        reload_web = (TextView) findViewById(R.id.reload_web);
        second_kill = (LinearLayout) findViewById(R.id.second_kill);

        // The toolbar acts as the action bar, so its up arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        String morelink = getIntent().getStringExtra("morelink");
        custName = getIntent().getStringExtra("cust_name");
        if (custName != null) {
            tv_title.setText(custName);
        }

        // Built with the activity as its context rather than taken from the layout, which is why
        // onDestroy must take it out of second_kill.
        webView = new WebView(this);
        second_kill.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // DOM storage is switched on along with JavaScript, so pages that keep data in web storage
        // can still run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error reported through this callback brings up the reload bar; nothing
                // hides it until the user taps it.
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 页面加载失败，显示重新加载
                reload_web.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pb.setProgress(newProgress);
                // The bar stays visible while progress is below 100 and goes away at 100. For
                // example, 40 shows it at 40%, and 100 hides it.
                pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The robot name given by the caller stays as the title.
                if (custName == null && title != null) {
                    tv_title.setText(title);
                }
            }
        });

        reload_web.setText("加载失败，点击重新加载");
        // Hidden at the start, so the bar appears only after an error.
        reload_web.setVisibility(View.GONE);
        reload_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload_web.setVisibility(View.GONE);
                webView.reload();
            }
        });

        // With no "morelink" extra nothing is loaded, and the screen shows an empty WebView.
        if (morelink != null) {
            webView.loadUrl(morelink);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen directly, even when the page still has history to go back through.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // 返回键先回退网页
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
        // The WebView is paused before the activity's own pause, and in onResume it resumes after
        // super.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is detached from its container before destroy() is called, and the field is
            // cleared so the null checks elsewhere skip it.
            second_kill.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
