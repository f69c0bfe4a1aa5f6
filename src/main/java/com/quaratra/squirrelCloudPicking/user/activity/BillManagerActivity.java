/*
 * Hosts BillManagerFragment in the billmanager_container view. onCreate asks the fragment manager
 * for a fragment already in that container and adds a new one only when none is found, so after
 * the activity is recreated the restored fragment is reused rather than a second copy being added.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.fragment.BillManagerFragment;

public class BillManagerActivity extends AppCompatActivity {
    private FragmentManager manager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billmanager_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        manager = getSupportFragmentManager();
        // Non-null when the fragment manager has already restored a fragment into the container.
        Fragment fragment = manager.findFragmentById(R.id.billmanager_container);
        if (fragment == null) {
            BillManagerFragment billManagerFragment = BillManagerFragment.newInstance();
            manager.beginTransaction()
                    .add(R.id.billmanager_container, billManagerFragment)
                    .commit();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
