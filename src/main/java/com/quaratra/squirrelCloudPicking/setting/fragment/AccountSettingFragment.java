/*
 * Serves the account settings menu: initView inflates the layout, and every row sends its clicks
 * to the fragment's own onClick. There a row either swaps a sub-page fragment into the
 * setting_frame container with a back-stack entry, opens a web page, or checks the app version
 * against the server. Other rows ask for confirmation and log out, or open account deletion.
 * mActivity and mAppCompatActivity are filled only in onViewCreated, so setBackArrow and the
 * private_profi row need that step to have run. Whether the user is logged in is read from the
 * cached accessToken.
 */
package com.quaratra.squirrelCloudPicking.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.base.bean.VersionB;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.AgentWebActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.DeleteAccountActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.utils.APKVersionInfoUtils;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.view.UpdateDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Objects;

import okhttp3.Call;

public class AccountSettingFragment extends BaseFragment implements View.OnClickListener {

    private ImageView back;
    /**
     * Set in onViewCreated from getActivity(), and null before that.
     */
    public Activity mActivity;
    private AppCompatActivity mAppCompatActivity;
    private TextView address_manager;
    private TextView normal_info;
    private TextView fix_pass;
    private TextView setting_pay_pass;
    private TextView private_profi;
    private TextView about_us;
    private TextView version_think;
    private TextView version;
    private Button login_out;
    private TextView delete_account;
    /**
     * Takes no arguments, so it is equivalent to calling the public constructor.
     */
    public static AccountSettingFragment newInstance() {
        return new AccountSettingFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        // The cast throws ClassCastException if the host is not an AppCompatActivity. It is needed
        // so the support action bar can be reached.
        mAppCompatActivity = ((AppCompatActivity) mActivity);
    }

    /**
     * Works through mAppCompatActivity, so it needs onViewCreated to have run and the host to have
     * a support action bar.
     */
    public void setBackArrow() {
        Drawable upArrow = getResources().getDrawable(R.mipmap.back);
        mAppCompatActivity.getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mAppCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAppCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.account_settings, null);
        address_manager = (TextView) view.findViewById(R.id.address_manager);
        normal_info = (TextView)view.findViewById(R.id.normal_info);					
        fix_pass = (TextView)view.findViewById(R.id.fix_pass);
        setting_pay_pass = (TextView)view.findViewById(R.id.setting_pay_pass);
        private_profi = (TextView)view.findViewById(R.id.private_profi);
        about_us = (TextView)view.findViewById(R.id.about_us);
        version_think = (TextView)view.findViewById(R.id.version_think);
        version = (TextView)view.findViewById(R.id.version);
        delete_account = (TextView)view.findViewById(R.id.delete_account);
        login_out = (Button)view.findViewById(R.id.login_out);
        back = (ImageView)view.findViewById(R.id.back);
        // The label is "v", then the installed version name, then two trailing spaces, for example
        // "v1.2.0  ".
        version.setText("v"+ APKVersionInfoUtils.getVersionName(mContext)+"  ");


        // All eleven views share this fragment as their listener, and onClick tells them apart by
        // id.
        delete_account.setOnClickListener(this);
        back.setOnClickListener(this);
        login_out.setOnClickListener(this);
        address_manager.setOnClickListener(this);
        normal_info.setOnClickListener(this);
        fix_pass.setOnClickListener(this);
        setting_pay_pass.setOnClickListener(this);
        private_profi.setOnClickListener(this);
        about_us.setOnClickListener(this);
        version.setOnClickListener(this);
        version_think.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // All four sub-page cases follow one pattern: a new fragment replaces the content of
            // setting_frame, and the back-stack entry lets Back return to this menu. Calling
            // addToBackStack before replace works because nothing is applied until commit.
            case R.id.address_manager:
                AddressManageFragment addressManageFragment = new AddressManageFragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.addToBackStack(null);
                FragmentTransaction fragmentTransaction = transaction.replace(R.id.setting_frame,addressManageFragment);
                fragmentTransaction.commit();
              break;
            case R.id.normal_info:
                NormalInfoFragment normalInfoFragment = new NormalInfoFragment();
                FragmentManager fm1 = getFragmentManager();
                FragmentTransaction transaction1 = fm1.beginTransaction();
                transaction1.addToBackStack(null);
                FragmentTransaction fragmentTransaction1 = transaction1.replace(R.id.setting_frame,normalInfoFragment);
                fragmentTransaction1.commit();
                break;
            case R.id.fix_pass:
                ChangePasseordFragment changePasseordFragment = new ChangePasseordFragment();
                FragmentManager fm2 = getFragmentManager();
                FragmentTransaction transaction2 = fm2.beginTransaction();
                transaction2.addToBackStack(null);
                FragmentTransaction fragmentTransaction2 = transaction2.replace(R.id.setting_frame,changePasseordFragment);
                fragmentTransaction2.commit();
              break;
            case R.id.setting_pay_pass:
                SettingPasswordFragment settingPasswordFragment = new SettingPasswordFragment();
                FragmentManager fm3 = getFragmentManager();
                FragmentTransaction transaction3 = fm3.beginTransaction();
                transaction3.addToBackStack(null);
                FragmentTransaction fragmentTransaction3 = transaction3.replace(R.id.setting_frame,settingPasswordFragment);
                fragmentTransaction3.commit();
               break;
            case R.id.private_profi:
                // This page opens in AgentWebActivity, started through mActivity. about_us below
                // uses WebActivity, started through mContext. Both receive the page address under
                // the "morelink" extra.
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                intent.putExtra("morelink","https://www.store.example/wholesale/essential/common/agreement/classify/SERVICE/content");
                mActivity.startActivity(intent);
                break;
            case R.id.about_us:
                Intent intent1 = new Intent(mContext, WebActivity.class);
                intent1.putExtra("morelink","https://www.store.example/wholesale/essential/common/agreement/classify/ABOUT_US/content");
                mContext.startActivity(intent1);
                break;
            case R.id.version_think:
            // Tapping either the version label or the row beside it runs the same server check.
            case R.id.version:
                updateVersion();
                break;
            case R.id.login_out:
                // A stored access token equal to the empty string counts as logged out. Once
                // disabled, the button stops receiving clicks. The only re-enable is in the other
                // branch of this same handler, so the button stays disabled for the life of this
                // view.
                if (Objects.equals(CacheUtils.getString(MyApplication.getContext(), "accessToken"), "")){
                    login_out.setEnabled(false);
                    XToast.normal(mContext,"未登录").show();
                    }else {
                    login_out.setEnabled(true);
                    // The dialog is a local variable that both listeners capture. Yes dismisses it
                    // before logout starts, and No only dismisses it.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, R.style.MyDialog);
                    //设置内容
                    confirmDialog.setMessage("确定要退出吗？");
                    //取消点击事件
                    confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            confirmDialog.dismiss();
                        }
                    });
                    //确定点击事件
                    confirmDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            confirmDialog.dismiss();
                            logout();
                        }
                    });
                    confirmDialog.show();
                }
                break;
            case R.id.back:
              // Back here closes the whole host activity rather than popping the fragment back
              // stack.
              getActivity().finish();
                break;
            case R.id.delete_account:
                Intent intent2 = new Intent(mContext, DeleteAccountActivity.class);
                mContext.startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the latest Android version and compares it with the installed version
     * name. Equal strings give a "latest version" toast. Otherwise the update dialog appears only
     * when compareVersion(server, local) returns exactly 1; any other result gives the same toast.
     * A failed request shows nothing.
     */
    private void updateVersion() {
        String url  = "https://www.store.example/wholesale/buyer/purchaser/other/appVersion/ANDROID";
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the fragment has left its activity. Returning then
                // avoids building a dialog or toast with no activity.
                if (getActivity() == null) {
                    return;
                }
                Gson gson = new Gson();
                VersionB versionB = gson.fromJson(response,VersionB.class);
                // With no data in the reply, nothing is shown at all.
                if (versionB.getData() != null){
                    String lcVer = APKVersionInfoUtils.getVersionName(MyApplication.getContext());
                    if (!lcVer.equals(versionB.getData().getVersion())){
                        if(APKVersionInfoUtils.compareVersion(versionB.getData().getVersion(),APKVersionInfoUtils.getVersionName(MyApplication.getContext()))==1){
                            UpdateDialog update = new UpdateDialog(getActivity(), R.style.MyDialog);
                            //设置内容
                            update.setMessage("发现新版本V" + versionB.getData().getVersion());
                            update.setDialogText(versionB.getData().getVersionName());
                            //取消点击事件
                            update.setNoOnclickListener("以后再说", new UpdateDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    update.dismiss();
                                }
                            });
                            //确定点击事件
                            update.setYesOnclickListener("立即更新", new UpdateDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    // The download address is handed to whatever app handles
                                    // ACTION_VIEW for it. This listener does not dismiss the
                                    // dialog.
                                    Uri uri = Uri.parse(versionB.getData().getDownloadUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                    startActivity(intent);
                                }
                            });
                          update.show();
                        } else {
                            Toast.makeText(getActivity(),"已经是最新版本 ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(),"已经是最新版本 ", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Posts the logout request with no body. Success is recognised only by the success word
     * appearing anywhere in the reply text.
     */
    private void logout() {
        String url ="https://www.store.example/wholesale/buyer/purchaser/permit/member/logout";

        OkHttpUtils.post().url(url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("成功")){
                    // Both cached tokens are removed before the login screen starts. Request
                    // errors and any other reply leave the tokens in place.
                    CacheUtils.removeString(MyApplication.getContext(),"accessToken");
                    CacheUtils.removeString(MyApplication.getContext(),"reFreshToken");
                    XToast.success(mContext,"退出成功").show();
                    Intent it = new Intent(MyApplication.getContext(), FragmentLoginActivity.class);
                    // Only the login activity is started; this fragment's host activity is not
                    // finished here.
                    startActivity(it);
                }
            }
        });
    }
}
