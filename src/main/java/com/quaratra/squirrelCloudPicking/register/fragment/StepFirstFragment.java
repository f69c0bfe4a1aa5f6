/*
 * Runs the first registration step: it collects name, phone, SMS code and password and checks them
 * with Saripaar in @Order sequence. When they pass, it posts them to the register endpoint, stores
 * the access and refresh tokens, and asks the host activity, which must implement
 * CallbackFirstFragment, to move on. onCreateView also loads the agreement titles into a
 * horizontal list, where a tap opens ContextActivity with that agreement's text. It also wires the
 * SMS button to a 60-second countdown and toggles password visibility. ButterKnife binds the
 * annotated fields in onCreateView and unbinds them in onDestroyView.
 */
package com.quaratra.squirrelCloudPicking.register.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.InfoResult;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseBean;
import com.quaratra.squirrelCloudPicking.register.activity.ContextActivity;
import com.quaratra.squirrelCloudPicking.register.adapter.contentAdapter;
import com.quaratra.squirrelCloudPicking.register.bean.AgreementBean;
import com.quaratra.squirrelCloudPicking.register.bean.ContentBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class StepFirstFragment extends Fragment implements View.OnClickListener, Validator.ValidationListener {

    private SharedPreferences sharedPreferences;

    private ImageView kkk;
    private TextView customer_server_content;
    private TextView tv_phone_getcode;
    private ImageView tv_back;

    @BindView(R.id.icon_hide)
    public ImageView icon_hide;
    @BindView(R.id.icon_show)
    public ImageView icon_show;
    @BindView(R.id.yanzheng)
    @NotEmpty(message = "请填写验证码")
    @Order(3)
    public EditText yanzheng;
    @BindView(R.id.name)
    @NotEmpty(messageResId = R.string.Validation)
    @Order(1)
    public EditText name;
    @BindView(R.id.telephone)
    @NotEmpty(messageResId = R.string.Validation)
    @Order(2)
    public EditText telephone;
    /**
     * The password must be non-empty and at least 6 characters, with any mix of characters
     * allowed.
     */
    @BindView(R.id.pwd_login)
    @Password(message = "密码不符合规则",min = 6, scheme = Password.Scheme.ANY)
    @NotEmpty(message = "密码不能为空")
    @Order(4)
    public EditText pwd_login;
    /**
     * Validation fails unless the agreement box is checked; this error reaches onValidationFailed
     * as a toast, because the view is not an EditText.
     */
    @BindView(R.id.check_context)
    @Checked(message = "请同意用户协议")
    @Order(5)
    public CheckBox check_context;


    private BaseBean.TestImageBean bean;
    private Unbinder unbinder;
    /**
     * Set from the host activity in onAttach and cleared in onDetach, so it is checked for null
     * before use.
     */
    private CallbackFirstFragment callbackFirstFragment;
    private Validator validator;
    private RecyclerView ll_content;
    /**
     * A new timer is created for each SMS request; onDestroyView cancels it so ticks stop touching
     * views that are gone.
     */
    private MyCountDownTimer countDownTimer;

    /**
     * The host activity implements this to switch to the second registration step after a
     * successful register.
     */
    public interface CallbackFirstFragment {
        //定义接口
        void skipToSecondFragment();
    }
    private void getAgreement() {
        OkHttpUtils
                .get()
                .url("https://www.shop-portal.example/wholesale/essential/common/agreement")
                .build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A response with null or empty data leaves the agreement list without an adapter.
                AgreementBean agreementBean = new Gson().fromJson(response, AgreementBean.class);
                if (agreementBean.getData()!=null&&agreementBean.getData().size()>0){
                    for (int i = 0; i < agreementBean.getData().size(); i++) {
                        contentAdapter contentAdapter =
                                new contentAdapter(StepFirstFragment.this.getContext(),agreementBean.getData());
                        LinearLayoutManager linearLayoutManager=
                                new LinearLayoutManager(StepFirstFragment.this.getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        ll_content.setLayoutManager(linearLayoutManager);
                        ll_content.setAdapter(contentAdapter);
                        contentAdapter.setOnContentRecyclerView(new contentAdapter.OnContentRecyclerView() {
                            @Override
                            public void onItemClick(int position) {
                                // The tapped position indexes the same list the adapter shows, so
                                // the id belongs to the tapped title.
                                getTextAgreement(agreementBean.getData().get(position).getId());
                            }
                        });
                    }
                }
            }

            // A failed request is ignored and the agreement list stays empty.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void getTextAgreement(String id) {
        // The id goes into the path; id "7" requests .../agreement/7/content.
        String url = "https://www.shop-portal.example/wholesale/essential/common/agreement/" + id + "/content";
        OkHttpUtils
                .get()
                .url(url)
                .build().execute(new StringCallback(){
            @Override
            public void onResponse(String response, int id) {
                ContentBean contentBean = new Gson().fromJson(response, ContentBean.class);
                // Only non-null content opens ContextActivity, passed under the "context" extra.
                if (contentBean.getData()!=null) {
                    Intent intent = new Intent(getActivity(), ContextActivity.class);
                    intent.putExtra("context",contentBean.getData());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 注册
     */
    public void registe() {

        // Values except the password are trimmed before sending. The password is sent as validated.
        HashMap<String, String> map = new HashMap<>();
        map.put("code",yanzheng.getText().toString().trim());
        map.put("mobilePhone",telephone.getText().toString().trim());
        map.put("name",name.getText().toString().trim());
        map.put("password",pwd_login.getText().toString());

        // The fields go as form parameters, each under its server key, with a fixed sign header.
        OkHttpUtils
                .post()
                .url("https://www.shop-portal.example/wholesale/buyer/purchaser/permit/member/register")
                .addHeader("sign","sign")
                .params(map)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String errorMessage = e.getMessage();
                        Log.e(MainActivity.TAG, "onError: "+errorMessage );
                        // The server message is matched by substring. Both checks run
                        // independently, so a message containing both phrases shows two toasts,
                        // and any other error shows nothing.
                        if (errorMessage !=null&&errorMessage.contains("已被注册")){
                            Toast.makeText(MyApplication.getContext(), "该用户名或手机号已被注册", Toast.LENGTH_SHORT).show();
                        }
                        if (errorMessage !=null&&errorMessage.contains("短信验证码错误")){
                            Toast.makeText(MyApplication.getContext(), "短信验证码错误，请重新校验", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success needs code 200 and a non-empty access token. Both tokens are
                        // saved before the host is told to move on, so the next step can read
                        // them.
                        InfoResult infoResult = new Gson().fromJson(response, InfoResult.class);
                        if (infoResult.getCode() == 200){
                            if (!infoResult.getData().getAccessToken().isEmpty()) {
                                CacheUtils.saveString(MyApplication.getContext(), "accessToken", infoResult.getData().getAccessToken());
                                //refreshToken保存在本地
                                CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", infoResult.getData().getRefreshToken());
                                Toast.makeText(MyApplication.getContext(), "注册成功", Toast.LENGTH_SHORT).show();
                                // 执行回调发送事件
                                if (callbackFirstFragment != null) {
                                    callbackFirstFragment.skipToSecondFragment();
                                }
                            }
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the next button starts validation; registering happens later, in
        // onValidationSucceeded.
        if (v.getId() == R.id.tv_first_next) {
            validator.validate();
        }
    }

    @Override
    public void onValidationSucceeded() {
        registe();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // EditText failures appear inline as field errors, and any other view, such as the
        // checkbox, gets a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivity());
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_first_fragment, container, false);
        Button tv_first_next = view.findViewById(R.id.tv_first_next);
        tv_phone_getcode = view.findViewById(R.id.tv_phone_getcode);
        tv_back = view.findViewById(R.id.tv_back);
        ll_content = view.findViewById(R.id.ll_content);

        validator = new Validator(this);
        validator.setValidationListener(this);

        tv_phone_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Telephone is a ButterKnife field bound further down, but it is only read when
                // tapped, after binding. An empty number sends no SMS request and starts no
                // countdown.
                if (!TextUtils.isEmpty(telephone.getText())) {

                    getSMS();

                    // 60000 ms with 1000 ms ticks updates the button about once a second for one
                    // minute.
                    countDownTimer = new MyCountDownTimer(60000, 1000);
                    countDownTimer.start();//倒计时1分钟
                }
            }
        });
        kkk = view.findViewById(R.id.kkk);
        tv_back.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this step.
                getActivity().finish();
            }
        });

        getFragmentManager();
        StepThirdFragment thirdFragment = new StepThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("register_info","1");
        thirdFragment.setArguments(bundle);
        if (getArguments() != null) {
            getArguments().getString("register_info");
        }
        tv_first_next.setOnClickListener(this);

        // Must come before the icon listeners below, since icon_show and icon_hide are only
        // assigned by this bind.
        unbinder = ButterKnife.bind(this, view);

        // Runs asynchronously; ll_content was looked up above, so the response can fill it.
        getAgreement();
        icon_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons are passed crosswise, icon_hide in the IVshow slot. Tapping icon_show
                // therefore masks the password, reveals icon_hide and hides icon_show.
                PwdHide(pwd_login, icon_hide, icon_show);
            }
        });
        icon_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping icon_hide shows the password in plain text, reveals icon_show and hides
                // icon_hide.
                PwdShow(pwd_login, icon_hide, icon_show);
            }
        });
        return view;
    }

    /**
     * Makes the second argument visible and the third gone, masks the text, then puts the cursor
     * back at the end of the text.
     */
    public static void PwdHide(EditText edt, ImageView IVshow, ImageView IVhide) {
        //显示图标切换
        IVshow.setVisibility(View.VISIBLE);
        IVhide.setVisibility(View.GONE);
        //密码显示隐藏切换
        edt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //光标始终保持在最后
        CharSequence text = edt.getText();
        // An EditText holds Editable text, which is Spannable. The check only skips the cursor
        // move for other text types.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 设置显示密码
     */
    public static void PwdShow(EditText edt, ImageView IVshow, ImageView IVhide) {
        //显示图标切换
        IVhide.setVisibility(View.VISIBLE);
        // Mirrors PwdHide: the third argument is shown, the second hidden, and
        // HideReturnsTransformationMethod shows the text unmasked.
        IVshow.setVisibility(View.GONE);
        //密码显示隐藏切换
        edt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        //光标始终保持在最后
        CharSequence text = edt.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Drives the SMS button label during the wait between code requests.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button unclickable, so no second code can be requested until
            // onFinish.
            tv_phone_getcode.setClickable(false);//防止重复点击

            // Integer division floors, so 59500 ms left shows a red 59 followed by 秒.
            tv_phone_getcode.setText(Html.fromHtml("<font color='#ff4040'>" + millisUntilFinished / 1000 + "</font>秒"));
        }

        @Override
        public void onFinish() {
            // Also called directly after a failed SMS request, to re-enable the button at once.
            tv_phone_getcode.setText("重新获取");
            tv_phone_getcode.setClickable(true);
        }
    }

    private void getSMS() {
        String phoneNumberJr = telephone.getText().toString().trim();
        // The trimmed phone number goes into the path; 123 requests .../sms/REGISTER/123.
        String url = "https://www.shop-portal.example/wholesale/essential/common/common/sms/REGISTER/" + phoneNumberJr;
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("sign", "sign")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String s = e.getMessage();
                        if (countDownTimer != null) {
                            // cancel alone does not call onFinish, so onFinish is called next to
                            // restore the button text and clicks.
                            countDownTimer.cancel();
                            countDownTimer.onFinish();
                        }
                        // Only a message containing 无可用号码 gets its own toast; every other failure,
                        // including a null message, shows the generic one.
                        if (s != null && s.contains("无可用号码")){
                            Toast.makeText(MyApplication.getContext(), "无可用号码", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.getContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by "200" appearing anywhere in the body; otherwise
                        // nothing is shown.
                        if (response.contains("200")) {
                            Toast.makeText(MyApplication.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement CallbackFirstFragment, or this cast throws ClassCastException.
        callbackFirstFragment = (CallbackFirstFragment) context;
    }

    //写一个方法来得到实例
    public static StepFirstFragment newInstance() {
        // No arguments are set on the new fragment.
        return new StepFirstFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a register response arriving after detach does not call into the old
        // activity.
        callbackFirstFragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Nulls every bound field; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

}
