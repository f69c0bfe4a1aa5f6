/*
 * Shows the user's orders as five swipeable pages, one per order state, under a tab strip.
 * onCreate fills two lists, titles and data, in the same order, and the inner MyAdapter reads both
 * by position, so the label at index n names the fragment at index n. The tab strip is linked to
 * the pager, and an optional "fragmemt_order" extra picks the tab shown first. The toolbar's up
 * arrow closes the screen and the search icon opens SelectOrderActivity.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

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
import com.quaratra.squirrelCloudPicking.user.fragment.AllFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.CompleteFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.WaitPayFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.WaitReceiveFragment;
import com.quaratra.squirrelCloudPicking.user.fragment.WaitTransportFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *  订单页面
 * */

public class AllOrderActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tab labels, kept index-aligned with data; getPageTitle reads them by the same position as
     * getItem.
     */
    private List<String> titles;
    /**
     * Page fragments, created once in onCreate and handed out by getItem, so each page keeps the
     * same instance.
     */
    private List<Fragment> data;
    private ViewPager viewpager;
    private TabLayout tab_lay;
    private MyAdapter adapter;
    private Toolbar toolbar;
    private ImageView order_query;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_order_activity);
        toolbar = (Toolbar) findViewById(R.id.back_all_order);
        order_query = (ImageView) findViewById(R.id.order_query);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#F6F6F6"));
        // The activity itself is the listener, so the tap is routed to onClick below.
        order_query.setOnClickListener(this);
        // The toolbar is installed as the action bar first so that the getSupportActionBar calls
        // below configure this toolbar.
        setSupportActionBar(toolbar);
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Titles and fragments are added in matching order: position 1 is labelled "待支付" and shows
        // WaitPayFragment, position 4 is "已完成" and CompleteFragment.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");

        data = new ArrayList<>();
        data.add(new AllFragment());
        data.add(new WaitPayFragment());
        data.add(new WaitTransportFragment());
        data.add(new WaitReceiveFragment());
        data.add(new CompleteFragment());

        viewpager = findViewById(R.id.viewpager);
        tab_lay = findViewById(R.id.tab_lay);
        adapter = new MyAdapter(getSupportFragmentManager());
        tab_lay.setTabTextColors(Color.parseColor("#000000"),Color.parseColor("#2871FC"));
        //取消下划线
        tab_lay.setSelectedTabIndicator(0);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page using getPageTitle, so the tabs only
        // exist after this line and the adapter must be set just before it; the tab lookup below
        // depends on both.
        tab_lay.setupWithViewPager(viewpager);


        // The extra is a digit string from "0" to "4"; for example "2" selects the third tab,
        // showing WaitTransportFragment. A missing extra or any other value leaves the pager on
        // its first page.
        String index = getIntent().getStringExtra("fragmemt_order");
        if (index != null) {
            switch (index) {
                case "0" :
                    TabLayout.Tab tabAt = tab_lay.getTabAt(0);
                    // Fails at once with a NullPointerException if the index had no tab, rather
                    // than calling select on null.
                    Objects.requireNonNull(tabAt);
                    tabAt.select();
                    break;

                case "1" :
                    TabLayout.Tab tabAt1 = tab_lay.getTabAt(1);
                    Objects.requireNonNull(tabAt1);
                    tabAt1.select();
                    break;

                case "2" :
                    TabLayout.Tab tab2 = tab_lay.getTabAt(2);
                    Objects.requireNonNull(tab2);
                    tab2.select();
                    break;

                case "3" :
                    TabLayout.Tab tab3 = tab_lay.getTabAt(3);
                    Objects.requireNonNull(tab3);
                    tab3.select();
                    break;

                case "4" :
                    TabLayout.Tab tab4 = tab_lay.getTabAt(4);
                    Objects.requireNonNull(tab4);
                    tab4.select();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; finishing returns to the previous
        // screen, and every item still goes on to the superclass.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Only the search icon is registered, so the order_query case is the only one acted on.
        switch (view.getId()) {
            case R.id.order_query :
                startActivity(new Intent(AllOrderActivity.this, SelectOrderActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Non-static inner class, so it reads the activity's titles and data lists directly; page
     * count and labels both follow those lists.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for this position rather than creating a new fragment.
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
