/*
 * Shows an agreement text and keeps the submit button disabled until the user has scrolled the
 * text to the bottom. Submit then fetches a customer-care link and opens it in a web page.
 * onCreate binds the views, sets up the toolbar with an up arrow, and gives the status bar a white
 * background with dark icons. It then registers the scroll listener and starts loading the
 * agreement, whose HTML body is rendered into the text view when the reply arrives. The up arrow
 * closes the activity.
 */
package com.quaratra.squirrelCloudPicking.setting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.register.bean.ContentBean;
import com.quaratra.squirrelCloudPicking.setting.view.CustomScrollView;
import com.quaratra.squirrelCloudPicking.user.bean.WeChatBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DeleteAccountActivity extends AppCompatActivity {

    /**
     * These fields are public so the binding class can assign them directly. They stay null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.context)
    public TextView context;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.custom_scroll)
    public CustomScrollView custom_scroll;
    @BindView(R.id.back)
    public Toolbar back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_account_activity);
        // Must come before any use of the view fields below. Those fields are null until this call
        // fills them from the layout set on the previous line.
        ButterKnife.bind(this);
        // Only the bottom-of-scroll callback enables the button again, and nothing here disables
        // it afterwards. One scroll to the end therefore unlocks it for the rest of the activity's
        // life.
        submit.setEnabled(false);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        //设置状态栏颜色
       int bgColor = Color.WHITE;
        StatusBarUtil.setColor(this, bgColor);
        //修改状态栏为深色
        StatusBarUtil.setDarkMode(this);

        custom_scroll.setScanScrollChangedListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrolledToBottom() {
                submit.setEnabled(true);
                submit.setBackgroundResource(R.drawable.btn_login_shape);
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weichat();
            }
        });

        // A fixed agreement id is passed in and becomes part of the request path.
        getTextAgreement("1590632655186333696");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up item is handled. It closes the activity and the item is still
        // passed on to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getTextAgreement(String id) {
        // The id is inserted between the fixed path segments, so each agreement id maps to its own
        // content path.
        String url = "https://www.store.example/wholesale/essential/common/agreement/" + id + "/content";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                ContentBean b = gson.fromJson(response, ContentBean.class);
                ContentBean finalB = b;
                // The response body is HTML, and Html.fromHtml turns its tags into styled text.
                // With no data, or on a request error, the text view keeps whatever text the
                // layout gives it.
                if (finalB.getData() != null) {
                    context.setText(Html.fromHtml(finalB.getData()));
                }

            }
        });
    }
    /**
     * Fetches the customer-care link and opens it in AgentWebActivity under the "morelink" extra.
     * Request errors are reported with a short toast.
     */
    private void weichat() {
        String url = "https://www.store.example/wholesale/essential/common/common/cust/care";

        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(DeleteAccountActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                WeChatBean b = gson.fromJson(response, WeChatBean.class);
                // Without data nothing happens, so a tap on submit can end with no visible result.
                if (b.getData() != null) {
                    // The H5 field of the reply is the page address handed to the web activity.
                    String  link = b.getData().getH5();
                    Intent intent = new Intent(DeleteAccountActivity.this,AgentWebActivity.class);
                    intent.putExtra("morelink",link);
                    startActivity(intent);
                }
            }
        });
    }
}
