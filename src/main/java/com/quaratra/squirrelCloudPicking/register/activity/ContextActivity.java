package com.quaratra.squirrelCloudPicking.register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;

/**
 * Shows the text of one agreement. The caller passes the HTML (ContentBean.data) in the extra
 * "context".
 */
public class ContextActivity extends AppCompatActivity {

    private TextView text_context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contect_activity);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.WHITE);
        //修改状态栏为深色
        StatusBarUtil.setDarkMode(this);
        text_context = findViewById(R.id.text_context);
        // The layout has no scroll container, so the text view scrolls a long agreement itself.
        text_context.setMovementMethod(ScrollingMovementMethod.getInstance());
        // PrivateDialog can pass null when the agreement request has not returned data.
        String context = getIntent().getStringExtra("context");
        if (context != null) {
            text_context.setText(Html.fromHtml(context));
        }
    }
}
