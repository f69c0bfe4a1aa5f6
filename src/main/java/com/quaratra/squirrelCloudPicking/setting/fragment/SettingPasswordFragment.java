/*
 * Sets a wallet payment password through an SMS code. The user enters a phone number and taps the
 * get-code label, which starts a 60-second countdown and requests a code for that number. The user
 * then types the password twice and confirms, which posts password, code and mobile together. The
 * single timer mTc is shared by the tap handler, the SMS error callback and onDestroyView, which
 * cancel or reset it. A successful post finishes the whole hosting activity.
 */
package com.quaratra.squirrelCloudPicking.setting.fragment;

import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SettingPasswordFragment extends BaseFragment {

    private EditText pay_telephone;
    private EditText pay_telephone_msg_num;
    private TextView get_pay_msg_num;
    private EditText pay_password;
    private EditText confirm_pay_password;
    private Button confirm_change_pay_password_btn;
    private ImageView back;
    /**
     * Only one countdown is kept. It is replaced on every get-code tap and cancelled when the view
     * is destroyed.
     */
    private MyCountDownTimer mTc;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.setting_pay_password_fragment, null);
        pay_telephone = (EditText) view.findViewById(R.id.pay_telephone);
        pay_telephone_msg_num = (EditText) view.findViewById(R.id.pay_telephone_msg_num);
        pay_password = (EditText) view.findViewById(R.id.pay_password);
        confirm_pay_password = (EditText) view.findViewById(R.id.confirm_pay_password);
        get_pay_msg_num = (TextView) view.findViewById(R.id.get_pay_msg_num);
        confirm_change_pay_password_btn = (Button) view.findViewById(R.id.confirm_change_pay_password_btn);
        back = (ImageView) view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSettingFragment accountSettingFragment = new AccountSettingFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.setting_frame, accountSettingFragment);
                fragmentTransaction.commit();
            }
        });
        confirm_change_pay_password_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPassPay();
            }
        });
        get_pay_msg_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous timer is cancelled first, so two timers never both rewrite the
                // label.
                if (mTc != null) {
                    mTc.cancel();
                }
                mTc = new MyCountDownTimer(60000, 1000);
                mTc.start();
                // The countdown starts before the request is sent and whatever the phone field
                // holds, so the label is locked even if the request later fails.
                getSMS();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view goes away keeps later ticks from writing to the released
        // label.
        if (mTc != null) {
            mTc.cancel();
        }
        super.onDestroyView();
    }

    private void setPassPay() {

        Map<String, String> map = new HashMap<String, String>();
        // Both fields are compared after trimming. Two empty fields count as equal and go on to
        // the request. A mismatch shows a toast and returns without any network call.
        if (pay_password.getText().toString().trim().equals(confirm_pay_password.getText().toString().trim())) {
            map.put("password", confirm_pay_password.getText().toString().trim());
        } else {
            Toast.makeText(mContext,"两次密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }
        // The code and mobile are sent as typed, trimmed, with no local checks.
        map.put("code",pay_telephone_msg_num.getText().toString().trim());
        map.put("mobile",pay_telephone.getText().toString().trim());
        OkHttpUtils
                .post()
                .url("https://api.shop.example/wholesale/buyer/purchaser/wallet/wallet/set-password")
                .addHeader("sign", "sign")
                .params(map)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String message = e.getMessage();
                        // Only error messages containing 80202 produce a toast; every other
                        // failure is silent.
                        if(message != null && message.contains("80202")){
                            Toast.makeText(mContext,"验证失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                       // Success is judged by the substring 200 appearing anywhere in the body. On
                       // success the activity is finished, closing the whole screen and not just
                       // this fragment.
                       if(response.contains("200")){
                           Toast.makeText(mContext,"设置成功",Toast.LENGTH_SHORT).show();
                           getActivity().finish();
                       }

                    }
                });
    }


    private void getSMS() {
        // The trimmed phone number becomes the last path segment after WALLET_PASSWORD.
        String url = "https://api.shop.example/wholesale/essential/common/common/sms/WALLET_PASSWORD/" +
                pay_telephone.getText().toString().trim();
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("sign", "sign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // CountDownTimer.cancel does not invoke onFinish, so it is called directly
                        // to restore the retry text and clickability at once.
                        if (mTc != null) {
                            mTc.cancel();
                            mTc.onFinish();
                        }
                        Toast.makeText(mContext,"验证码发送失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Without 200 in the body, nothing is shown and the countdown keeps
                        // running.
                        if (response.contains("200")) {
                            Toast.makeText(getActivity(),"验证码发送成功",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * An inner class, so its callbacks can write to the fragment's get-code label.
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         *
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            get_pay_msg_num.setClickable(false);
            // Whole seconds are shown by integer division. For example, 59999 ms left shows 59,
            // followed by the seconds suffix.
            get_pay_msg_num.setText(Html.fromHtml("<font color='#ff4040'>" + millisUntilFinished / 1000 + "</font>秒"));
        }

        @Override
        public void onFinish() {
            get_pay_msg_num.setText("重新获取");
            get_pay_msg_num.setClickable(true);
        }
    }
}
