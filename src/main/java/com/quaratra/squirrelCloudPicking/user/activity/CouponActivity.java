/*
 * Shows the coupon screen as a ViewPager linked to a TabLayout. getData supplies four fixed tab
 * titles, which go to CouponAdapter together with the fragment manager. The toolbar acts as the
 * action bar, and its up arrow closes the activity.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends AppCompatActivity {

    private TabLayout ticket_tab;
    private ViewPager tickets_viewpager;
    private CouponAdapter adapter;
    private List<String> list;//标题集合
    private Context mContext;
    private LinearLayout coupon_lin;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_fragment);
        //获取当前布局的控件
        ticket_tab = findViewById(R.id.ticket_tab);
        coupon_lin = findViewById(R.id.coupon_lin);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);    // 左侧添加一个默认的返回图标
        getSupportActionBar().setDisplayShowTitleEnabled(false);  // 禁止显示标题
        getSupportActionBar().setHomeButtonEnabled(true);
        StatusBarUtil.setColor(this, 0xFFFFFFFF);
        StatusBarUtil.setDarkMode(this);

        tickets_viewpager = findViewById(R.id.tickets_viewpager);
        // Page titles are passed in the order getData returns them, which is also the tab order.
        adapter = new CouponAdapter(getSupportFragmentManager(), mContext, getData());
        tickets_viewpager.setAdapter(adapter);
        // Tabs are built from the pager's adapter, so the adapter has to be set on the pager
        // before this call.
        ticket_tab.setupWithViewPager(tickets_viewpager);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //视图 显示无优惠劵样式
    private void emptyShoppingCart() {
        // Reveals the no-coupon view; no other method here changes its visibility.
        coupon_lin.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds a new list of the four labels and also stores it in the field.
     */
    private List<String> getData() {
        list = new ArrayList<>();
        list.add("领券中心");
        list.add("未使用");
        list.add("已使用");
        list.add("已过期");
        return list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
