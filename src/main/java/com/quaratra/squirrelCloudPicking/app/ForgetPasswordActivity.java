/*
 * Runs the password reset in one activity by swapping its content view. onCreate shows the code
 * step, that step's button moves to the reset step, and resetPassword posts the result. The mobile
 * number and code are copied into fields when leaving step one, because its views are gone once
 * the second layout is set. One MyCountDownTimer is shared by the code button, the SMS error
 * callback and the lifecycle. It is cancelled before the layout swap and on destroy, so its ticks
 * never touch a view that is no longer shown.
 */
package com.quaratra.squirrelCloudPicking.app;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 忘记密码, opened from the login screen. Two steps in one activity:
 * forgetpass_activity takes the mobile number and the SMS code, then reset_pass_activity takes the
 * new password twice. Its button sends mobile, code and password to resetByMobile; on success the
 * screen closes and the login screen below it is shown again.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    /**
     * SMS scene of the password reset code (the other scenes in use are LOGIN, REGISTER and
     * WALLET_PASSWORD).
     */
    private static final String SMS_SCENE = "FIND_USER";

    private EditText customer_num;//手机号
    private EditText mm;//验证码
    private TextView tv_start_getcode;//获取验证码
    private EditText reset_num;//新密码
    private EditText confirm_mm;//确认密码
    /**
     * Null when no countdown has been started, or after showResetStep has cancelled it; the error
     * callback checks it before use.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Saved in step one; the reset request sends them trimmed, exactly as typed.
     */
    private String mobile;
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.WHITE);
        //修改状态栏为深色
        StatusBarUtil.setDarkMode(this);
        showCodeStep();
    }

    /**
     * 第一步：手机号 + 短信验证码
     */
    private void showCodeStep() {
        setContentView(R.layout.forgetpass_activity);
        // Each layout has its own toolbar with id back, so the action bar is set again after every
        // setContentView.
        setToolbar((Toolbar) findViewById(R.id.back));
        customer_num = findViewById(R.id.customer_num);
        mm = findViewById(R.id.mm);
        tv_start_getcode = findViewById(R.id.tv_start_getcode);
        Button tv_login = findViewById(R.id.tv_login);
        tv_start_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty number nothing is requested and no countdown starts.
                if (!TextUtils.isEmpty(customer_num.getText())) {
                    getSMS();
                    // Counts 60 seconds in 1-second ticks; the button stays unclickable until
                    // onFinish.
                    myCountDownTimer = new MyCountDownTimer(60000, 1000);
                    myCountDownTimer.start();
                }
            }
        });
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read now, since showResetStep's setContentView drops these views.
                mobile = customer_num.getText().toString().trim();
                code = mm.getText().toString().trim();
                showResetStep();
            }
        });
    }

    /**
     * 第二步：新密码 + 确认密码
     */
    private void showResetStep() {
        // The timer's callbacks write to tv_start_getcode, which the new layout no longer shows.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        setContentView(R.layout.reset_pass_activity);
        setToolbar((Toolbar) findViewById(R.id.back));
        reset_num = findViewById(R.id.reset_num);
        confirm_mm = findViewById(R.id.confirm_mm);
        Button tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    private void setToolbar(Toolbar back) {
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the whole activity from either step, going back to the login screen
                // rather than to step one.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getSMS() {
        // For a number typed as " 123 " the URL ends in FIND_USER/123, because the number is
        // trimmed.
        String urlGet = Constants.GETSMS + SMS_SCENE + "/" + customer_num.getText().toString().trim();
        OkHttpUtils.get()
                .url(urlGet)
                .addHeader("sign", "sign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // A body containing the text 200 counts as sent; any other body shows no
                        // message.
                        if (response.contains("200")) {
                            Toast.makeText(ForgetPasswordActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Calling onFinish after cancel resets the button to 重新获取 at once, so the
                        // user can ask again without waiting out the minute.
                        if (myCountDownTimer != null) {
                            myCountDownTimer.cancel();
                            myCountDownTimer.onFinish();
                        }
                        Toast.makeText(ForgetPasswordActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 通过手机号重置密码
     */
    private void resetPassword() {
        String password = reset_num.getText().toString().trim();
        // Both fields are trimmed before comparing, so "abc " and "abc" match; two empty fields
        // also match and are sent.
        if (!password.equals(confirm_mm.getText().toString().trim())) {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent as form parameters, together with the mobile and code saved in step one.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("mobile", mobile);
        parameter.put("code", code);
        parameter.put("password", password);
        OkHttpUtils.post()
                .url(Constants.CHANGE_FORGET_PASS)
                .params(parameter)
                .addHeader("sign", "sign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // MyStringCallback has already shown the error body.
                        Log.e(MainActivity.TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response.contains("200")) {
                            Toast.makeText(ForgetPasswordActivity.this, "密码重置成功，请重新登录", Toast.LENGTH_SHORT).show();
                            // Closing shows the login screen that opened this one.
                            finish();
                        } else {
                            Toast.makeText(ForgetPasswordActivity.this, "密码重置失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating the destroyed screen's button.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Set on every tick, so the button stays unclickable until onFinish makes it clickable
            // again.
            tv_start_getcode.setClickable(false);
            // l is the milliseconds left, so 42500 shows a red 42 followed by 秒.
            tv_start_getcode.setText(Html.fromHtml("<font color='#ff4040'>" + l / 1000 + "</font>秒"));
        }

        @Override
        public void onFinish() {
            tv_start_getcode.setText("重新获取");
            tv_start_getcode.setClickable(true);
        }
    }
}
