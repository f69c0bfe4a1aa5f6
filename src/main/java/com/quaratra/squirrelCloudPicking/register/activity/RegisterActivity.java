package com.quaratra.squirrelCloudPicking.register.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.fragment.StepFirstFragment;
import com.quaratra.squirrelCloudPicking.register.fragment.StepSecondFragment;
import com.quaratra.squirrelCloudPicking.register.fragment.StepThirdFragment;

import java.util.Objects;

/**
 * Registration in three steps, one fragment each, shown in register_container: account (step 1),
 * purchaser information (step 2), qualification documents (step 3). The steps ask for the next or
 * previous one through their callbacks. Opened with the extra "skiptopupload" = "3" (the
 * qualification banner in MainActivity) it starts at step 3.
 */
public class RegisterActivity extends AppCompatActivity implements StepFirstFragment.CallbackFirstFragment,
        StepSecondFragment.CallbackSecondFragment, StepThirdFragment.CallbackThirdFragment {

    private LinearLayout statusbar_lin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_custom);
        statusbar_lin = findViewById(R.id.statusbar_lin);
        StatusBarUtil.setGradientColor(this, statusbar_lin);
        StatusBarUtil.setDarkMode(this);
        // After a re-creation the fragment manager restores the step that was showing.
        if (savedInstanceState == null) {
            if (Objects.equals(getIntent().getStringExtra("skiptopupload"), "3")) {
                showFragment(StepThirdFragment.newInstance());
            } else {
                showFragment(StepFirstFragment.newInstance());
            }
        }
    }

    @Override
    public void skipToSecondFragment() {
        showFragment(StepSecondFragment.newInstance());
    }

    @Override
    public void backToFirstFragment() {
        showFragment(StepFirstFragment.newInstance());
    }

    @Override
    public void skipToThirdFragment() {
        showFragment(StepThirdFragment.newInstance());
    }

    @Override
    public void backToSecondFragment() {
        showFragment(StepSecondFragment.newInstance());
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.register_container, fragment);
        transaction.commit();
    }
}
