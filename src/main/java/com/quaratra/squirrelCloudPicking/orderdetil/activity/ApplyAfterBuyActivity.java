/*
 * Lets the user start an after-sale request for one order. onCreate sets up the toolbar and status
 * bar, starts loading the order and wires two option rows that both open PreViewGoodsMoneyActivity
 * with the order id from the "orderAfterDeal" extra and a different screen title. When the GET
 * reply arrives it is parsed with Gson, and processData shows the order number and status, shows
 * the return-goods option only for delivered or completed orders, and lists the order items
 * through ApplyBuyAdapter, at most two until the user expands the list. The click listeners do not
 * wait for the reply.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.bean.CashInfoBean;
import com.quaratra.squirrelCloudPicking.orderdetil.adapter.ApplyBuyAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApplyAfterBuyActivity extends AppCompatActivity {

    @BindView(R.id.dt_num_sn)
    public TextView dt_num_sn;
    @BindView(R.id.order_status)
    public TextView order_status;
    @BindView(R.id.dt_back_money)
    public LinearLayout dt_back_money;
    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;
    @BindView(R.id.dt_back_good_price)
    public LinearLayout dt_back_good_price;

    @BindView(R.id.back)
    public Toolbar back;

    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;
    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;
    /**
     * Last loaded order items; processData receives the same list as an argument.
     */
    List<CashInfoBean.Data.OrderItems> orderItems;

    /**
     * Replaced by a new adapter each time processData runs.
     */
    private ApplyBuyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_after_buy_activity);
        // Must come before any use of the bound fields, including back on the next line.
        ButterKnife.bind(this);
        setSupportActionBar(back);


        // getSupportActionBar is non-null here because the toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);


        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor (this, Color.WHITE);

        getCashIonfo();
        dt_back_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyAfterBuyActivity.this, PreViewGoodsMoneyActivity.class);
                // The order id is passed on under a different key, "applyBackMoney", and barName
                // carries the title for the next screen.
                intent.putExtra("applyBackMoney",getIntent().getStringExtra("orderAfterDeal"));
                intent.putExtra("barName","申请退款");
                startActivity(intent);
            }
        });
        dt_back_good_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyAfterBuyActivity.this, PreViewGoodsMoneyActivity.class);
                intent.putExtra("applyBackMoney",getIntent().getStringExtra("orderAfterDeal"));
                intent.putExtra("barName","申请退货退款");
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes this screen; other items fall through to the default handling.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void getCashIonfo() {
        // The order id is appended to the path; with no extra the text "null" is appended, because
        // string concatenation turns a null into "null".
        String url = "https://www.wholesale.example/wholesale/buyer/purchaser/order/order/" + getIntent().getStringExtra("orderAfterDeal");

        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ApplyAfterBuyActivity.this, "订单加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply whose data is null leaves the screen as the layout drew it, with no
                // message to the user.
                CashInfoBean bean = new Gson().fromJson(response, CashInfoBean.class);
                if (bean.getData() != null) {
                    orderItems = bean.getData().getOrderItems();
                    processData(orderItems, bean);
                }
            }
        });
    }

    private void processData(List<CashInfoBean.Data.OrderItems> mList, CashInfoBean data) {

        dt_num_sn.setText(data.getData().getOrder().getSn());
        // A status outside these six cases leaves the status text and the return-goods row as the
        // layout set them.
        switch (data.getData().getOrder().getOrderStatus()) {
            case "DELIVERED":
                order_status.setText("已发货");
                dt_back_good_price.setVisibility(View.VISIBLE);
                break;
            case "COMPLETED":
                order_status.setText("已完成");
                dt_back_good_price.setVisibility(View.VISIBLE);
                break;
            case "CANCELLED":
                order_status.setText("已取消");
                dt_back_good_price.setVisibility(View.GONE);
                break;
            case "UNDELIVERED":
                order_status.setText("未发货");
                dt_back_good_price.setVisibility(View.GONE);
                break;
            case "PAID":
                order_status.setText("已付款");
                dt_back_good_price.setVisibility(View.GONE);
                break;
            case "UNPAID":
                order_status.setText("未付款");
                dt_back_good_price.setVisibility(View.GONE);
                break;
        }

        // Builds the collapsed preview as a copy of the items cut to the first two, so five items
        // show two, one item shows one, and an empty or null list shows none.
        List<CashInfoBean.Data.OrderItems> hdList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            int size = hdList.size();
            hdList.addAll(mList);
            if (hdList.size() > 2) {
                hdList = hdList.subList(0, 2);
            }
        }

        adapter = new ApplyBuyAdapter(this, this);
        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dt_customer_medicine_recycle.setAdapter(adapter);
        adapter.setHideList(hdList);

        // A separate variable is needed because hdList is reassigned above and the click listener
        // can only capture an effectively final variable.
        List<CashInfoBean.Data.OrderItems> finalHdList = hdList;
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the toggle state: while it reads "全部展开" a tap shows
                // the full list and switches it to "收起", otherwise the two-item preview is
                // restored.
                if (dt_txt_open.getText().toString().equals("全部展开")) {
                    dt_txt_open.setText("收起");
                    adapter.setOpenList(mList);
                } else {
                    dt_txt_open.setText("全部展开");
                    adapter.setHideList(finalHdList);
                }
            }
        });
    }


}
