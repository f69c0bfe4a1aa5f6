/*
 * Shows an order's items so the user can pick which ones go into an after-sale request, then opens
 * the matching request screen. onCreate binds the views, styles the status bar and toolbar, and
 * sets the title from the "barName" extra. It then sends an HTTP GET for the order named by the
 * "applyBackMoney" extra, and onRestart sends it again. The response is parsed with Gson into a
 * CashInfoBean and passed to processData, which fills in the order number and status, builds a
 * PreViewAdapter and installs the submit and expand/collapse listeners. The barName extra decides
 * which request screen submit opens.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quaratra.squirrelCloudPicking.orderdetil.adapter.PreViewAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class PreViewGoodsMoneyActivity extends AppCompatActivity {


    @BindView(R.id.dt_num_sn)
    public TextView dt_num_sn;
    @BindView(R.id.order_status)
    public TextView order_status;
    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;

    @BindView(R.id.submit)
    public Button submit;

    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;

    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;

    @BindView(R.id.barName)
    public TextView barName;

    @BindView(R.id.back)
    public Toolbar back;

    /**
     * A new adapter is created on every processData run; the click listeners read this field when
     * clicked, so they use whichever adapter was set last.
     */
    private PreViewAdapter adapter;

    private List<CashInfoBean.Data.OrderItems> orderItems;

    private CashInfoBean cashInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        // 设置白底黑字
        StatusBarUtil.setDarkMode(this);

        setSupportActionBar(back);


        //添加默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置标题是否显示
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //设置返回按钮是否可用
        getSupportActionBar().setHomeButtonEnabled(true);

        // The barName extra is both the visible title and, in the submit handler, the choice of
        // the next screen, so its text must match one of the two strings compared there.
        barName.setText(getIntent().getStringExtra("barName"));
        //获取订单详情
        getCashIonfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == 16908332) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void getCashIonfo() {

        // The order id from the applyBackMoney extra is appended to the path; if the extra is
        // absent, string concatenation appends the text null instead.
        String s = "https://api.example/wholesale/buyer/purchaser/order/order/" + getIntent().getStringExtra("applyBackMoney");

        OkHttpUtils.get()
                .url(s)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast, so whatever the screen showed
                        // before stays in place.
                        Toast.makeText(PreViewGoodsMoneyActivity.this, "订单加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();

                        cashInfoBean = gson.fromJson(response, CashInfoBean.class);

                        // When the response has no data section nothing is updated, and the screen
                        // keeps its earlier content.
                        if (cashInfoBean.getData() != null) {

                            orderItems = cashInfoBean.getData().getOrderItems();

                            processData(orderItems, cashInfoBean);
                        }

                    }
                });

    }

    private void processData(final List<CashInfoBean.Data.OrderItems> mList, CashInfoBean bean) {

        dt_num_sn.setText(bean.getData().getOrder().getSn());

        // A status other than these six leaves order_status showing its previous text.
        switch (bean.getData().getOrder().getOrderStatus()) {
            case "UNPAID":
                order_status.setText("未付款");
                break;
            case "PAID":
                order_status.setText("已付款");
                break;
            case "CANCELLED":
                order_status.setText("已取消");
                break;
            case "UNDELIVERED":
                order_status.setText("未发货");
                break;
            case "DELIVERED":
                order_status.setText("已发货");
                break;
            case "COMPLETED":
                order_status.setText("已完成");
                break;
        }

        //默认显示数据
        List<CashInfoBean.Data.OrderItems> hdList = new ArrayList<>();

        // hdList is the collapsed list: a copy of at most the first two items, so five items give
        // items 0 and 1, while a null or empty mList leaves it empty.
        if (mList != null && mList.size() > 0) {
            //生成新的list，放置数据，然后赋值
            hdList.size();

            hdList.addAll(mList);

            if (hdList.size() > 2) {
                // subList gives a view of the local copy, not of mList, so the collapsed list does
                // not follow later changes to mList.
                hdList = hdList.subList(0, 2);
            }
        }
        // Items reach the adapter through setHideList and setOpenList below, not through this
        // constructor.
        adapter = new PreViewAdapter(this, this, getIntent().getStringExtra("applyBackMoney"));

        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A zero change duration stops changed rows from animating; requireNonNull throws if the
        // RecyclerView has no item animator.
        Objects.requireNonNull(dt_customer_medicine_recycle.getItemAnimator()).setChangeDuration(0);
        dt_customer_medicine_recycle.setAdapter(adapter);

        //提交内容
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //要申请的退货退款
                if (adapter.getSelectedItem() != null && adapter.getSelectedItem().size() > 0) {

                } else {
                    Toast.makeText(PreViewGoodsMoneyActivity.this, "请选择要售后商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The two title checks are independent, so a title matching neither string does
                // nothing after the selection check.
                if (Objects.equals(getIntent().getStringExtra("barName"), "申请退款")) {
                    Intent intent = new Intent(PreViewGoodsMoneyActivity.this, ApplyAfterOnlyBackMoneyActivity.class);
                    intent.putExtra("applyBackMoney", getIntent().getStringExtra("applyBackMoney"));
                    ArrayList<CashInfoBean.Data.OrderItems> m = adapter.getSelectedItem();
                    Log.e("TAG", "onClick: " + m);
                    Bundle bundle = new Bundle();
                    // The selection is passed under the bundle key m as a Serializable ArrayList.
                    bundle.putSerializable("m", m);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                if (Objects.equals(getIntent().getStringExtra("barName"), "申请退货退款")) {
                    Intent intent = new Intent(PreViewGoodsMoneyActivity.this, ApplyGoodsMoneyActivity.class);
                    intent.putExtra("applyBackMoney", getIntent().getStringExtra("applyBackMoney"));

                    //选中item集合
                    List<CashInfoBean.Data.OrderItems> m = adapter.getSelectedItem();

                    // For return-goods requests every selected item needs a non-zero num, and the
                    // first zero found cancels the whole submit.
                    for (int i = 0; i < m.size(); i++) {

                        if (m.get(i).getNum() == 0) {
                            Toast.makeText(PreViewGoodsMoneyActivity.this, "请选择则正确数量商品", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    Log.e("TAG", "onClick: " + m);
                    Bundle bundle = new Bundle();
                    // The cast is needed because the selection is held as a List here, while
                    // putSerializable requires a Serializable.
                    bundle.putSerializable("m", (Serializable) m);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // The list starts collapsed, showing at most two items.
        adapter.setHideList(hdList);
        // A final copy is needed because hdList may be reassigned above, and the anonymous
        // listener can only capture a variable that does not change.
        final List<CashInfoBean.Data.OrderItems> finalHdList = hdList;

        // The label's own text serves as the toggle state: while it reads the expand text, a click
        // shows all of mList and switches the label; otherwise the click restores the short list.
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全部展开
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example after a request screen closes, fetches the order
        // again and rebuilds the adapter and listeners through processData.
        getCashIonfo();
    }
}
