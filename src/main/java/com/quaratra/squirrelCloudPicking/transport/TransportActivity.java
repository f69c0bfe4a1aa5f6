/*
 * Opens with empty tabs, then fetches the order's traces once and turns each parcel in the reply
 * into one tab and one page. titles and data are shared between the reply callback and MyAdapter.
 * The callback refills both in the same order and then notifies the adapter, which reads them by
 * position. TabLayout takes its labels from the pager through setupWithViewPager. A failed
 * request, or a reply without parcels, only shows a toast and leaves the tabs empty.
 */
package com.quaratra.squirrelCloudPicking.transport;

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
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.home.fragment.TypeBetterSelectFragment;
import com.quaratra.squirrelCloudPicking.transport.bean.TraceMultiBean;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 查看物流
 * Logistics of one order, whose sn comes in the "tracesSn" extra. The order may go out in several
 * parcels; each parcel gets its own tab, and its page is a TypeBetterSelectFragment showing the
 * carrier, the tracking number and the trace.
 */
public class TransportActivity extends AppCompatActivity {

    private Toolbar back;
    private TabLayout tab_navgation;
    private ViewPager viewpager;
    /**
     * Tab titles and pages pair by position.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> data = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transport_activity);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);

        back = findViewById(R.id.back);
        tab_navgation = findViewById(R.id.tab_navgation);
        viewpager = findViewById(R.id.viewpager);

        // The Toolbar becomes the action bar, so its up arrow reaches onOptionsItemSelected as
        // android.R.id.home; getSupportActionBar returns it only after this call.
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The first color is for unselected tab text, the second for the selected tab.
        tab_navgation.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#2871FC"));
        adapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles and are rebuilt whenever the adapter
        // reports a change.
        tab_navgation.setupWithViewPager(viewpager);

        // The request runs asynchronously, so until the reply arrives the pager has no pages.
        getTraces(getIntent().getStringExtra("tracesSn"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen and returns to the one that opened it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取订单的物流信息（按包裹）
     */
    private void getTraces(String sn) {
        OkHttpUtils
                .get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/order/order/traces/" + sn)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        XToast.normal(TransportActivity.this, "获取物流信息失败").show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TraceMultiBean traceMultiBean = new Gson().fromJson(response, TraceMultiBean.class);
                        // Gson yields null for an empty reply; a null or empty parcel list means
                        // there is nothing to show.
                        if (traceMultiBean == null || traceMultiBean.getData() == null
                                || traceMultiBean.getData().size() == 0) {
                            XToast.normal(TransportActivity.this, "暂无物流信息").show();
                            return;
                        }
                        // Both lists are cleared and refilled together, so titles.get(i) names
                        // data.get(i); a reply with two parcels gives the tabs 包裹1 and 包裹2.
                        titles.clear();
                        data.clear();
                        for (int i = 0; i < traceMultiBean.getData().size(); i++) {
                            titles.add("包裹" + (i + 1));
                            data.add(new TypeBetterSelectFragment(traceMultiBean.getData().get(i)));
                        }
                        // Makes the pager, and through it the tabs, read getCount and the titles
                        // again.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * One page per parcel, built from data; labels come from titles.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in the reply callback for this position rather
            // than creating one.
            return data.get(position);
        }

        @Override
        public int getCount() {
            // This is zero before the reply arrives, so there is no page and no tab.
            return data.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
