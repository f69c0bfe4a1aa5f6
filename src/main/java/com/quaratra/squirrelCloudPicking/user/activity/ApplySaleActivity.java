/*
 * Shows after-sale requests in three tabbed pages: all requests, refund only, and return with
 * refund. onCreate fills the titles and data lists in matching order, the inner MyAdapter serves
 * them by position, and setupWithViewPager turns the page titles into tabs. The toolbar's up arrow
 * closes the screen.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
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
import com.quaratra.squirrelCloudPicking.user.fragment.ApplyAllFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.ApplyOnlyReturnMoneyFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.ApplyReturnGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *   申请售后 列表页面activity
 * */

public class ApplySaleActivity extends AppCompatActivity {
    /**
     * Tab labels, index-aligned with the fragments in data.
     */
    private List<String> titles;
    /**
     * Page fragments created once in onCreate and returned by getItem.
     */
    private List<Fragment> data;
    private ViewPager viewpager;
    private TabLayout tab_lay;
    private MyAdapter adapter;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("仅退款");
        titles.add("退货退款");

        // Order must match titles: position 1 is labelled "仅退款" and shows
        // ApplyOnlyReturnMoneyFragment, position 2 is "退货退款" and ApplyReturnGoodsFragment.
        data = new ArrayList<>();
        data.add(new ApplyAllFragment());
        data.add(new ApplyOnlyReturnMoneyFragment());
        data.add(new ApplyReturnGoodsFragment());

        viewpager = findViewById(R.id.viewpager);
        tab_lay = findViewById(R.id.tab_lay);
        toolbar = findViewById(R.id.back_all_order);
        adapter = new MyAdapter(getSupportFragmentManager());
        tab_lay.setTabTextColors(Color.parseColor("#000000"),Color.parseColor("#2871FC"));
        viewpager.setAdapter(adapter);
        // Tabs are built from the adapter's page titles, so the adapter is set on the pager first.
        tab_lay.setupWithViewPager(viewpager);


        //给左上角图标的左边加上一个返回的图标
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; every item is still passed on to the superclass.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Non-static inner class reading the activity's titles and data lists, so count and labels
     * stay in step with them.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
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
