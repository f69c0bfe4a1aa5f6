package com.quaratra.squirrelCloudPicking.setting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.setting.fragment.AccountSettingFragment;
import com.quaratra.squirrelCloudPicking.setting.fragment.NormalInfoFragment;
import com.quaratra.squirrelCloudPicking.setting.fragment.SettingPasswordFragment;

/**
 * Host of the setting pages in R.id.setting_frame. The first page depends on the extras:
 * "fragid" 3 opens the payment-password page (from the "no password" dialogs of the cashier and
 * the order list), "memberInfo" opens the member information page (the name on the user center),
 * otherwise the settings menu. The pages swap each other into setting_frame themselves.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        //状态栏
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        // On re-creation the fragment manager restores the pages itself.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Fragment fragment;
            if (intent.getIntExtra("fragid", 0) == 3) {
                //跳转到支付密码页面
                fragment = new SettingPasswordFragment();
            } else if (intent.getStringExtra("memberInfo") != null) {
                //会员信息页面
                fragment = new NormalInfoFragment();
            } else {
                fragment = AccountSettingFragment.newInstance();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_frame, fragment)
                    .commit();
        }
    }
}
