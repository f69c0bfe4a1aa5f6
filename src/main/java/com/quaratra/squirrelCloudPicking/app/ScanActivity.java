package com.quaratra.squirrelCloudPicking.app;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

/**
 * QR code scanner, opened from the scan icon of the home page once the camera permission is
 * granted. The camera runs while the screen is visible; the flashlight is switched by the icons
 * and the texts of the control bar. A decoded code is shown on the result page (scan_web): the text
 * in code_result and, when it is a web address, the page itself below it.
 */
public class ScanActivity extends AppCompatActivity implements ZBarView.Delegate {

    private ZBarView zbarview;
    private WebView webView;
    private LinearLayout scan_web;
    /** True once a code was read and the result page replaced the scanner. */
    private boolean showingResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scan);
        StatusBarUtil.setColor(this, Color.BLACK);

        zbarview = (ZBarView) findViewById(R.id.zbarview);
        ImageView light_IV = (ImageView) findViewById(R.id.light_IV);
        ImageView close_light_IV = (ImageView) findViewById(R.id.close_light_IV);
        // Reading a code from a picture needs an image decoder, which the app does not have.
        findViewById(R.id.chose_pic).setVisibility(View.INVISIBLE);

        // 闪光灯控制条
        RelativeLayout root = (RelativeLayout) zbarview.getParent();
        View control = LayoutInflater.from(this).inflate(R.layout.view_control, root, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        root.addView(control, params);
        TextView open_flashlight = (TextView) control.findViewById(R.id.open_flashlight);
        TextView close_flashlight = (TextView) control.findViewById(R.id.close_flashlight);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        open_flashlight.setText("打开闪光灯");
        open_flashlight.setTextColor(Color.WHITE);
        open_flashlight.setPadding(pad, pad, pad, pad);
        close_flashlight.setText("关闭闪光灯");
        close_flashlight.setTextColor(Color.WHITE);
        close_flashlight.setPadding(pad, pad, pad, pad);

        View.OnClickListener openLight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zbarview.openFlashlight();
            }
        };
        View.OnClickListener closeLight = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zbarview.closeFlashlight();
            }
        };
        light_IV.setOnClickListener(openLight);
        open_flashlight.setOnClickListener(openLight);
        close_light_IV.setOnClickListener(closeLight);
        close_flashlight.setOnClickListener(closeLight);

        zbarview.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!showingResult) {
            // 打开摄像头并开始识别
            zbarview.startCamera();
            zbarview.startSpot();
        }
    }

    @Override
    protected void onStop() {
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        zbarview.stopCamera();
        showResult(result);
    }

    /**
     * Replaces the scanner with scan_web: the decoded text, and a web address loaded in the page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showResult(String result) {
        showingResult = true;
        setContentView(R.layout.scan_web);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        TextView code_result = (TextView) findViewById(R.id.code_result);
        final ProgressBar pb = (ProgressBar) findViewById(R.id.pb);
        scan_web = (LinearLayout) findViewById(R.id.scan_web);
        code_result.setText(result);

        if (result == null || !URLUtil.isNetworkUrl(result.trim())) {
            pb.setVisibility(View.GONE);
            return;
        }
        webView = new WebView(this);
        scan_web.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pb.setProgress(newProgress);
                pb.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(result.trim());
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
    protected void onDestroy() {
        if (webView != null) {
            scan_web.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
