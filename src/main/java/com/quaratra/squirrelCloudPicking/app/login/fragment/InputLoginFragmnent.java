/*
 * Provides the account-and-password login screen as a fragment. The host activity supplies a
 * callback for switching to the SMS login screen. initView builds the layout, wires each clickable
 * view to onClick, and pre-fills the account field when the remember flag is stored. Tapping login
 * runs getToken, which opens MainActivity at once if an access token is already cached; otherwise
 * it posts the credentials and, on success, stores the tokens and the remember preference before
 * opening MainActivity and finishing the host. The two static helpers toggle password masking
 * together with the paired eye icons.
 */
package com.quaratra.squirrelCloudPicking.app.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.ForgetPasswordActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.ContextCallBack;
import com.quaratra.squirrelCloudPicking.app.net.InfoResult;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.base.ErrorBrean;
import com.quaratra.squirrelCloudPicking.register.activity.RegisterActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.DensityUtil;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class InputLoginFragmnent extends BaseFragment implements View.OnClickListener {

    private TextView tv_phone_login;
    private EditText customer_num;//客户编号
    private EditText password;//密码
    private Button tv_login;//登录按钮
    private TextView forget_pwd;//忘记密码
    private TextView tv_fre_register;//免费注册
    /**
     * passwordS and name are refilled from the input fields on each login tap and read by the
     * response callback, which saves name as the remembered phone.
     */
    private String passwordS;
    private String name;
    private CheckBox remb_pwd;//记住密码
    private ImageView icon_eye_hide;//关闭密码
    private ImageView icon_eye_show;//打开密码
    /**
     * pref is the app's default shared preferences, loaded in initView; the remember_password and
     * phone keys written after a successful login are read back there on the next start.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Set from the host activity in onAttach and cleared in onDetach; the phone-login link calls
     * it to ask the host to swap in the SMS login screen.
     */
    private CallbackInputFragment inputFragment;
    private ImageView logo_image;
    private TextView warning_pass;
    private TextView warning_textinput_first;

    /**
     * Tests the whole string against an 11-digit mobile pattern: a three-digit prefix from the
     * listed ranges followed by eight digits. For example, 13912345678 matches through 13[0-9].
     * 12012345678 fails at the prefix, and a 12-digit string fails because matches() requires the
     * entire input to fit.
     */
    public static boolean isMobile(String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        p = Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}"); // 验证手机号
        m = p.matcher(str);
        b = m.matches();
        return b;
    }


    @Override
    public void onClick(View v) {
        // The two eye icons act as one toggle with only one visible at a time: the hide icon shows
        // while the password is masked, so tapping it reveals the text, and tapping the show icon
        // masks it again.
        switch (v.getId()) {
            case R.id.tv_phone_login:
                inputFragment.skipToMsgFragment();
                break;
            case R.id.tv_login:
                getToken();
                break;
            case R.id.icon_eyes_hide:
                PwdShow(password, icon_eye_hide, icon_eye_show);
                break;
            case R.id.icon_eyes_show:
                PwdHide(password, icon_eye_hide, icon_eye_show);
                break;
            case R.id.tv_fre_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
        }
    }

    /**
     * Masks the password field and swaps the icons back so the hide icon is showing. After the
     * transformation changes, the cursor is placed at the end of the text so further typing
     * continues after the last character.
     */
    public static void PwdHide(EditText pw,ImageView icon_eyes_hide, ImageView icon_eyes_show) {
        icon_eyes_hide.setVisibility(View.VISIBLE);
        icon_eyes_show.setVisibility(View.GONE);
        //对不可见的密码设置显示不了密码
        PasswordTransformationMethod method = PasswordTransformationMethod
                .getInstance();
        pw.setTransformationMethod(method);
        CharSequence text = pw.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }



    /**
     * Mirror of PwdHide: shows the text as typed and displays the show icon in place of the hide
     * icon, again moving the cursor to the end.
     */
    public static void PwdShow(EditText pw, ImageView icon_eyes_hide, ImageView icon_eyes_show){
        icon_eyes_show.setVisibility(View.VISIBLE);
        icon_eyes_hide.setVisibility(View.GONE);
        HideReturnsTransformationMethod method = HideReturnsTransformationMethod
                .getInstance();
        pw.setTransformationMethod(method);
        CharSequence text = pw.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Implemented by the host activity; onAttach casts the context to this type, so attaching to
     * an activity that does not implement it throws ClassCastException.
     */
    public interface CallbackInputFragment {
        void skipToMsgFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inputFragment = (CallbackInputFragment) context;
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.input_login_fragment, null);
        pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Read before the views exist and used only at the end to decide whether to pre-fill the
        // account field.
        boolean isRemember = pref.getBoolean("remember_password", false);
        //获取控件
        icon_eye_hide = view.findViewById(R.id.icon_eyes_hide);
        icon_eye_show = view.findViewById(R.id.icon_eyes_show);
        tv_phone_login = view.findViewById(R.id.tv_phone_login);
        customer_num = view.findViewById(R.id.customer_num);
        password = view.findViewById(R.id.mm);
        tv_login = view.findViewById(R.id.tv_login);
        remb_pwd = view.findViewById(R.id.remb_pwd);
        forget_pwd = view.findViewById(R.id.forget_pwd);
        logo_image = view.findViewById(R.id.logo_image);
        tv_fre_register = view.findViewById(R.id.tv_fre_register);
        warning_textinput_first = view.findViewById(R.id.warning_textinput_first);
        warning_pass = view.findViewById(R.id.warning_pass);

        icon_eye_hide.setOnClickListener(this);
        icon_eye_show.setOnClickListener(this);
        tv_fre_register.setOnClickListener(this);
        forget_pwd.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        // Rounds the logo corners by 5 dp, converted to pixels for the current screen density.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, 5)));
        Glide.with(this)
                .load(R.drawable.start)
                .apply(requestOptions)
                .into(logo_image);
        // When the flag is unset or false, the account field starts empty; the stored phone
        // defaults to an empty string.
        if (isRemember) {
            String phone = pref.getString("phone", "");
            customer_num.setText(phone);
        }
        return view;
    }

    public static InputLoginFragmnent newInstance() {
        InputLoginFragmnent inputLoginFragmnent = new InputLoginFragmnent();
        return inputLoginFragmnent;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment no longer holds the detached activity.
        inputFragment = null;
    }

    /**
     * Reads both fields into name and passwordS, then checks the cached access token. A non-empty
     * token skips the request and opens MainActivity without finishing the host. Otherwise the
     * credentials are posted as the form parameters username and password, and the callback below
     * handles the outcome.
     */
    private void getToken() {
        name = customer_num.getText().toString();
        passwordS = password.getText().toString();
        String token = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        if (!token.isEmpty()) {
            Log.d("Tag", "Token found");
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            String urlPost = "https://www.shop.example/wholesale/buyer/purchaser/permit/member/login";
            Map<String, String> parameter = new HashMap<>();
            parameter.put("username", name);
            parameter.put("password", passwordS);
            OkHttpUtils.post()
                    .url(urlPost)
                    .params(parameter)
                    .addHeader("sign", "sign")
                    .build()
                    .execute(new ContextCallBack() {
                        @Override
                        public void onError(String response) {
                            try {
                                // Parses the error body into ErrorBrean and shows its message in
                                // the centred error layout, posted through runOnUiThread so it
                                // appears on the main thread. If mContext is not an Activity,
                                // nothing is shown, and any exception, including one from parsing,
                                // is only printed.
                                ErrorBrean errorBrean = new Gson().fromJson(response, ErrorBrean.class);
                                if (mContext instanceof Activity) {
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
                            // Transport failures are only logged; no message reaches the user
                            // here.
                            Log.e(MainActivity.TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(MainActivity.TAG, "onResponse");
                            InfoResult objectResult = new Gson().fromJson(response, InfoResult.class);
                            // Success needs both a non-null data block and code 200. A code other
                            // than 200 falls to the error toast below. Code 200 with no data
                            // triggers neither branch and leaves the screen unchanged.
                            if (objectResult.getData() != null && objectResult.getCode() == 200) {
                                String token1 = objectResult.getData().getAccessToken();
                                String refreshToken = objectResult.getData().getRefreshToken();
                                editor = pref.edit();
                                // With remember checked, the flag and the typed account are saved
                                // so initView can pre-fill them next time. Otherwise clear()
                                // removes every key in the default preferences, not only these
                                // two.
                                if (remb_pwd.isChecked()) {
                                    editor.putBoolean("remember_password", true);
                                    editor.putString("phone", name);
                                } else {
                                    editor.clear();
                                }
                                editor.apply();
                                // The tokens and the trimmed account go to CacheUtils, so the next
                                // login tap finds accessToken non-empty and goes straight to
                                // MainActivity.
                                CacheUtils.saveString(MyApplication.getContext(), "accessToken", token1);
                                CacheUtils.saveString(MyApplication.getContext(), "reFreshToken", refreshToken);
                                CacheUtils.saveString(MyApplication.getContext(), "userNum", customer_num.getText().toString().trim());
                                Toast.makeText(mContext, "登陆成功", Toast.LENGTH_SHORT).show();
                                // The user may have left this screen before the answer came.
                                if (!isAdded()) return;
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                // Finishing the host removes the login activity, so pressing Back
                                // from MainActivity does not return here.
                                requireActivity().finish();
                            }
                            if (objectResult.getCode() != 200) {
                                new ToastUtil(mContext, R.layout.center_error, objectResult.getMsg()).show();
                            }
                        }
                    });
        }
    }
}
