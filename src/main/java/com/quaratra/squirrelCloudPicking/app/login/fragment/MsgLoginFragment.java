/*
 * Provides the SMS-code login screen. initView builds the layout, wires the clickable views to
 * onClick, and immediately fetches the agreement list into a horizontal RecyclerView whose items
 * open the agreement text. Requesting a code calls getSMS and starts a 60-second countdown that
 * keeps the button unclickable until the countdown ends or the send fails. Logging in requires the
 * agreement checkbox; getTokentel then opens MainActivity if an access token is cached, or else
 * posts the phone number and code and, on success, stores the tokens and opens MainActivity. The
 * host activity supplies the callback for switching back to the password screen, held between
 * onAttach and onDetach.
 */
package com.quaratra.squirrelCloudPicking.app.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.ContextCallBack;
import com.quaratra.squirrelCloudPicking.app.net.InfoResult;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.base.ErrorBrean;
import com.quaratra.squirrelCloudPicking.register.activity.ContextActivity;
import com.quaratra.squirrelCloudPicking.register.activity.RegisterActivity;
import com.quaratra.squirrelCloudPicking.register.adapter.contentAdapter;
import com.quaratra.squirrelCloudPicking.register.bean.AgreementBean;
import com.quaratra.squirrelCloudPicking.register.bean.ContentBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.DensityUtil;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MsgLoginFragment extends BaseFragment implements View.OnClickListener {

    private EditText customer_num;//手机号
    private EditText indent;//验证码
    /**
     * name and passwordS hold the phone number and the SMS code, read again on each login tap.
     */
    private String name;
    private String passwordS;
    private TextView tv_input_login;
    private Button tv_login_tel;
    private TextView tv_start_getcode;
    private CheckBox check_context;
    private contentAdapter adapter;
    private RecyclerView ll_content;
    private TextView tv_fre_register;
    /**
     * Host callback set in onAttach and cleared in onDetach; the password-login link uses it.
     */
    private CallBackMsgLoginFragment msgLoginFragment;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private ImageView logo_image;
    /**
     * Replaced with a fresh timer on each code request; getSMS's failure handler and onDestroyView
     * cancel whichever timer is current.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.msg_fragment, null);
        tv_input_login = view.findViewById(R.id.tv_input_login);
        customer_num = view.findViewById(R.id.customer_num);
        indent = view.findViewById(R.id.mm);
        check_context = view.findViewById(R.id.check_context);
        tv_start_getcode=view.findViewById(R.id.tv_start_getcode);
        ll_content=view.findViewById(R.id.ll_content);
        tv_login_tel=view.findViewById(R.id.tv_login_tel);
        logo_image=view.findViewById(R.id.logo_image);
        tv_fre_register=view.findViewById(R.id.tv_fre_register);

        tv_fre_register.setOnClickListener(this);
        tv_login_tel.setOnClickListener(this);
        ll_content.setOnClickListener(this);
        tv_start_getcode.setOnClickListener(this);
        tv_input_login.setOnClickListener(this);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, 5)));
        Glide.with(this)
                .load(R.drawable.start)
                .apply(requestOptions)
                .into(logo_image);
        // Starts loading the agreement list while the view is being returned. The RecyclerView
        // stays empty until the response arrives, and remains empty if the request fails.
        getAgreement();
        return view;
    }

    public static MsgLoginFragment newInstance(){
        MsgLoginFragment msgLoginFragment = new MsgLoginFragment();
        return msgLoginFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_login:
                msgLoginFragment.skipToMsgLoginFragment();
                break;
            // The countdown starts right after getSMS returns, without waiting for the
            // asynchronous reply. By the time a failure arrives, myCountDownTimer already points
            // at this new timer, which lets the failure handler stop it.
            case R.id.tv_start_getcode:
                getSMS();
                myCountDownTimer = new MyCountDownTimer(60000, 1000);
                myCountDownTimer.start();
                break;
            case R.id.tv_login_tel:
                // An unchecked agreement box blocks login before any field is read.
                if (!check_context.isChecked()) {
                    Toast.makeText(mContext, "请同意相关协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                getTokentel();
                break;
            case R.id.tv_fre_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
        }
    }

    /**
     * Same flow as the password login: a non-empty cached accessToken skips the request and opens
     * MainActivity without finishing the host. Otherwise the code and mobile values are posted as
     * form parameters, and the callback below handles the result.
     */
    private void getTokentel() {
        name = customer_num.getText().toString();
        passwordS = indent.getText().toString();
        String token = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        if (!token.isEmpty()) {
            Log.d("Tag", "Token found");
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            String urlPost = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/smsLogin";
            Map<String, String> parameter = new HashMap<>();
            parameter.put("code", passwordS);
            parameter.put("mobile", name);
            OkHttpUtils.post()
                    .url(urlPost)
                    .params(parameter)
                    .addHeader("sign", "sign")
                    .build()
                    .execute(new ContextCallBack() {
                        @Override
                        public void onError(String response) {
                            try {
                                ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                                // A null parse result, which Gson returns for an empty body, shows
                                // nothing. Otherwise the message is shown in the centred error
                                // layout on the UI thread, and any exception is only printed.
                                if (errorBrean != null && mContext instanceof Activity) {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new ToastUtil(mContext, R.layout.center_error, errorBrean.getMsg()).show();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            String message = e.getMessage();
                            // Only a failure whose message contains 80210 produces the wrong-code
                            // toast; every other transport failure, and any failure with a null
                            // message, stays silent.
                            if(message != null && message.contains("80210")){
                                Toast.makeText(mContext,"短信验证码错误，请重新校验",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(MainActivity.TAG, "onResponse");
                            InfoResult objectResult = new Gson().fromJson(response, InfoResult.class);
                            // Any other outcome, including code 200 with no data, shows the
                            // server's msg as a plain toast.
                            if (objectResult.getData() != null && objectResult.getCode() == 200) {
                                String token = objectResult.getData().getAccessToken();
                                String refreshToken = objectResult.getData().getRefreshToken();

                                //获取信息，保存到全局，便于获取

                                CacheUtils.saveString(MyApplication.getContext(), "accessToken", token);
                                CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", refreshToken);
                                CacheUtils.saveString(MyApplication.getContext(), "userNum", customer_num.getText().toString().trim());
                                // The entered SMS code is stored under the password key, alongside
                                // the tokens and the trimmed phone number.
                                CacheUtils.saveString(MyApplication.getContext(), "password", indent.getText().toString().trim());
                                Toast.makeText(mContext, "登陆成功", Toast.LENGTH_SHORT).show();
                                // The user may have left this screen before the answer came.
                                if (!isAdded()) return;
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                // Finishing the host removes the login activity, so pressing Back
                                // from MainActivity does not return to it.
                                getActivity().finish();
                            } else {
                                Toast.makeText(mContext, objectResult.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Requests a login code for the trimmed phone number, sent as the last path segment after
     * LOGIN; an empty field produces a URL that ends in the slash.
     */
    private void getSMS() {
        String urlGet = "https://www.shop.example/wholesale/essential/common/common/sms/LOGIN/" + customer_num.getText().toString().trim();
        OkHttpUtils.get()
                .url(urlGet)
                .addHeader("sign", "sign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by a substring test on the raw body, so any occurrence
                        // of 200 anywhere in the text counts; a body without it shows nothing.
                        if(response.contains("200")){
                            Toast.makeText(mContext,"验证码发送成功",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // cancel() stops the ticks but does not invoke onFinish, so onFinish is
                        // called directly to restore the button text and make the button clickable
                        // again.
                        if (myCountDownTimer != null) {
                            myCountDownTimer.cancel();
                            myCountDownTimer.onFinish();
                        }
                        Toast.makeText(mContext,"验证码发送失败",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Drives the code button during the wait: each tick shows the remaining whole seconds and
     * keeps the button unclickable, and the finish resets it.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tv_start_getcode.setClickable(false);
            // Whole seconds come from integer division: with 45800 ms left, 45800 / 1000 = 45,
            // shown in red and followed by 秒.
            tv_start_getcode.setText(Html.fromHtml("<font color='#ff4040'>" + l / 1000 + "</font>秒"));
        }

        @Override
        public void onFinish() {
            tv_start_getcode.setText("重新获取");
            tv_start_getcode.setClickable(true);
        }
    }

    /**
     * Fetches the agreement list. When the data is non-empty, each pass of the loop sets up the
     * same horizontal layout and an adapter over the whole list, so one list results whatever the
     * count. Tapping a position looks up that agreement's id and fetches its text. Network errors
     * leave the list empty.
     */
    private void getAgreement() {
        String urlGet = "https://www.shop.example/wholesale/essential/common/agreement";
        OkHttpUtils.get()
                .url(urlGet)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        AgreementBean agreementBean = new Gson().fromJson(response, AgreementBean.class);
                        if (agreementBean.getData() != null && agreementBean.getData().size() > 0) {
                            for (int i = 0; i < agreementBean.getData().size(); i++) {
                                adapter = new contentAdapter(mContext, agreementBean.getData());
                                LinearLayoutManager manage = new LinearLayoutManager(mContext);
                                manage.setOrientation(LinearLayoutManager.HORIZONTAL);
                                ll_content.setLayoutManager(manage);
                                ll_content.setAdapter(adapter);
                                adapter.setOnContentRecyclerView(new contentAdapter.OnContentRecyclerView() {
                                    @Override
                                    public void onItemClick(int position) {
                                        getTextAgreement(agreementBean.getData().get(position).getId());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Fetches one agreement's body by id and, when data is present, opens ContextActivity with the
     * body in the context extra. A missing body or a failed request leaves the screen unchanged.
     */
    private void getTextAgreement(String id) {
        String urlGet = "https://www.shop.example/wholesale/essential/common/agreement/" + id + "/content";
        OkHttpUtils.get()
                .url(urlGet)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ContentBean contentBean = new Gson().fromJson(response, ContentBean.class);
                        if (contentBean.getData() != null) {
                            Intent intent = new Intent(mContext, ContextActivity.class);
                            intent.putExtra("context", contentBean.getData());
                            startActivity(intent);
                        }
                    }

                });
    }

    public interface CallBackMsgLoginFragment{
        void  skipToMsgLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallBackMsgLoginFragment; otherwise this cast throws
        // ClassCastException on attach.
        msgLoginFragment =(CallBackMsgLoginFragment)context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown along with the view, so no further tick or finish touches the button
        // of a destroyed layout.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host so the detached activity is no longer referenced.
        msgLoginFragment = null;
    }
}
