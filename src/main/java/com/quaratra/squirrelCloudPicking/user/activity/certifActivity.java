/*
 * Shows a two-tab screen that pairs a user-info page with a qualification-management page.
 * onCreate builds parallel lists of tab titles and fragments and gives them to a
 * FragmentPagerAdapter on a ViewPager. It then links the TabLayout to the pager and installs a
 * toolbar whose up button closes the activity.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.fragment.CertifFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.CertifManageFragment;

import java.util.ArrayList;
import java.util.List;

public class certifActivity extends AppCompatActivity {
    private ViewPager viewpager;
    private TabLayout tab_lay;
    private Toolbar toolbar;

    private MyAdapter  adapter;
    /**
     * Tab labels, aligned by index with data: titles.get(i) labels the fragment data.get(i).
     */
    private List<String> titles;
    /**
     * Fragments created once in onCreate and returned by MyAdapter by position; the size of this
     * list is the page count.
     */
    private List<Fragment> data;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certif_activity);
        StatusBarUtil.setColor(this, Color.parseColor("#F6F6F6"));
        StatusBarUtil.setDarkMode(this);
        titles = new ArrayList<>();
        titles.add("用户信息");
        titles.add("资质管理");
        data = new ArrayList<>();
        data.add(new CertifFragment());
        data.add(new CertifManageFragment());

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tab_lay = (TabLayout) findViewById(R.id.tab_lay);
        toolbar = (Toolbar) findViewById(R.id.back_all_order);
        adapter = new certifActivity.MyAdapter(getSupportFragmentManager());

        tab_lay.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#2871FC"));
        tab_lay.setSelectedTabIndicator(0);

        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the pager's
        // adapter must be set before this call.
        tab_lay.setupWithViewPager(viewpager);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after the setSupportActionBar call above.
        // These flags show the up arrow and hide the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow arrives as android.R.id.home, and finishing the activity returns to the
            // previous screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Serves pages from data and labels from titles. The two lists must have equal length, because
     * getPageTitle indexes titles with positions up to data.size() - 1.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
