package com.quaratra.squirrelCloudPicking.app;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.login.fragment.InputLoginFragmnent;
import com.quaratra.squirrelCloudPicking.app.login.fragment.MsgLoginFragment;

/**
 * Login screen. It only holds the two login fragments in login_container and swaps them when one
 * asks for the other: account + password (InputLoginFragmnent) and phone + SMS code
 * (MsgLoginFragment). The fragments do the login themselves, then open MainActivity and finish
 * this activity.
 */
public class FragmentLoginActivity extends AppCompatActivity implements
        InputLoginFragmnent.CallbackInputFragment, MsgLoginFragment.CallBackMsgLoginFragment {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.WHITE);
        //修改状态栏为深色
        StatusBarUtil.setDarkMode(this);
        // After a re-creation the fragment manager restores the fragment that was showing.
        if (savedInstanceState == null) {
            showFragment(InputLoginFragmnent.newInstance());
        }
    }

    /**
     * 账号密码登录 → 短信登录
     */
    @Override
    public void skipToMsgFragment() {
        showFragment(MsgLoginFragment.newInstance());
    }

    /**
     * 短信登录 → 账号密码登录
     */
    @Override
    public void skipToMsgLoginFragment() {
        showFragment(InputLoginFragmnent.newInstance());
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.login_container, fragment);
        transaction.commit();
    }
}
