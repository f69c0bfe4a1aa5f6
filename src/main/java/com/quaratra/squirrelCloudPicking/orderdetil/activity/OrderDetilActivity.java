/*
 * Shows one order's details, using the order sn passed as the intent extra "waitpaysn". onCreate
 * binds the views and the toolbar, then init() starts a GET of the order and wires the three
 * bottom buttons. The response is parsed with Gson into a CashInfoBean, and processData sets
 * button visibility, labels, prices and the item list from the order's status strings. Confirm
 * receipt, buy again and cancel each POST to the server; a successful cancel fetches the order
 * again and redraws the screen. Leaving the screen opens AllOrderActivity unless "buy again"
 * succeeded or the configuration changed.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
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
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.base.bean.CashInfoBean;
import com.quaratra.squirrelCloudPicking.home.bean.GoodsBean;
import com.quaratra.squirrelCloudPicking.orderdetil.adapter.OrderMedicineDetailAdapter;
import com.quaratra.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * Handles the clicks of the bottom buttons itself. processData can later replace the after-sale
 * button's listener with its own.
 */
public class OrderDetilActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.back)
    public Toolbar back;
    @BindView(R.id.dt_customer_name)
    public TextView dt_customer_name;
    @BindView(R.id.out_price)
    TextView out_price;
    @BindView(R.id.dt_customer_phone)
    public TextView dt_customer_phone;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.dt_medicine_count_all_price)
    public TextView dt_medicine_count_all_price;
    @BindView(R.id.dt_transport_price)
    public TextView dt_transport_price;

    @BindView(R.id.dt_medicine_price)
    public TextView dt_medicine_price;

    @BindView(R.id.dt_discount_price)
    public TextView dt_discount_price;
    @BindView(R.id.dt_diacount_ticket)
    public TextView dt_diacount_ticket;

    @BindView(R.id.dt_order_pay_time)
    public TextView dt_order_pay_time;
    @BindView(R.id.dt_order_transport_code)
    public TextView dt_order_transport_code;
    @BindView(R.id.dt_order_set_date)
    public TextView dt_order_set_date;
    @BindView(R.id.dt_order_pay_type)
    public TextView dt_order_pay_type;
    @BindView(R.id.dt_order_transport_type)
    public TextView dt_order_transport_type;
    @BindView(R.id.blooean_transport)
    public TextView blooean_transport;
    /**
     * These views are not bound by ButterKnife but found with findViewById in init(), so init()
     * must run before processData uses them.
     */
    private RecyclerView recyclerView;
    private OrderMedicineDetailAdapter adapter;
    private TextView txtOpen;
    /**
     * Holds a reference to this activity and is used as the dialog's context.
     */
    private Context mContext = OrderDetilActivity.this;
    private TextView dt_aftermarket;
    private TextView dt_confirm_transform;
    private TextView dt_again_buy;
    private List<GoodsBean> datas;
    private RelativeLayout opentext;

    @BindView(R.id.please_wait_txt)
    public TextView please_wait_txt;

    /** Set once "buy again" has opened the cart, which this screen then closes for. */
    private boolean boughtAgain;

    /**
     * Leaving this screen by back, home-up or finish() starts AllOrderActivity; a configuration
     * change or "buy again" (which opens the cart) does not.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isChangingConfigurations() || boughtAgain) return;
        Intent intent = new Intent(OrderDetilActivity.this, AllOrderActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdetail_activity);
        // Binding must come after setContentView, because it finds the annotated views in the
        // layout that was just set.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(OrderDetilActivity.this);
        StatusBarUtil.setColor(OrderDetilActivity.this, 0xFFFFFFFF);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the three
        // calls below depend on this line coming first.
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        init();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home-up finishes the screen, and onDestroy then opens the order list. The case has no
        // break, so the item still reaches super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // The fetch runs asynchronously, and its response calls processData, which uses the views
        // found just below.
        getCashIonfo();

        opentext = this.findViewById(R.id.dt_rl_openall);
        txtOpen = this.findViewById(R.id.dt_txt_open);
        recyclerView = this.findViewById(R.id.dt_customer_medicine_recycle);
        dt_confirm_transform = this.findViewById(R.id.dt_confirm_transform);
        dt_again_buy = this.findViewById(R.id.dt_again_buy);
        dt_aftermarket = this.findViewById(R.id.dt_aftermarket);

        dt_confirm_transform.setOnClickListener(this);
        dt_again_buy.setOnClickListener(this);
        dt_aftermarket.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The after-sale case runs only while processData has left this listener in place, that is
        // when there is no after-sale status and payment is not "UNPAID".
        switch (v.getId()) {
            case R.id.dt_confirm_transform:
                // Only the confirm button of this dialog sends the receipt request; cancelling
                // just closes the dialog.
                ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(mContext, R.style.MyDialog);
                confirmDialog.setTittle("收货提示");
                confirmDialog.setMessage("注意：请确认货物是否收到！确定收货？");
                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        //取消后自定义行为
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        //确认后执行自定义行为
                        confirmDialog.dismiss();
                        confirmReceive();
                    }
                });
                confirmDialog.show();
                break;
            case R.id.dt_again_buy:
                buyAgain();

                break;
            case R.id.dt_aftermarket:
                // Passes the same order sn on to the after-sale form under the key
                // "orderAfterDeal".
                Intent intent = new Intent(this, ApplyAfterBuyActivity.class);
                intent.putExtra("orderAfterDeal", getIntent().getStringExtra("waitpaysn"));
                startActivity(intent);
                break;
        }
    }

    //  收货
    public void confirmReceive() {

        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/order/"
                + getIntent().getStringExtra("waitpaysn") + "/receiving";
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a failure whose message contains "400" shows a toast; every other
                        // failure is silent.
                        if (e.getMessage() != null && e.getMessage().contains("400")) {
                            Toast.makeText(OrderDetilActivity.this, "订单状态错误，无法进行确认收货", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success means "200" appears anywhere in the body. On success only the
                        // confirm button is hidden, and the order is not fetched again.
                        if (response.contains("200")) {

                            dt_confirm_transform.setVisibility(View.GONE);

                            XToast.normal(OrderDetilActivity.this, "确认收货成功").show();
                        }
                    }
                });
    }

    //再次购买
    public void buyAgain() {
        // The order sn goes as the form parameter "orderSn", not in the path.
        String url = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/order/again";


        OkHttpUtils
                .post()
                .url(url)
                .addParams("orderSn", getIntent().getStringExtra("waitpaysn"))
                .build()
                .execute(new StringDialogCallback(OrderDetilActivity.this) {

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is found by the same "200" substring test. boughtAgain is set
                        // before finish() so that the later onDestroy skips opening the order
                        // list.
                        if (response.contains("200")) {
                            Intent intent = new Intent(OrderDetilActivity.this, MainActivity.class);
                            intent.putExtra("index", 1);
                            startActivity(intent);
                            boughtAgain = true;
                            finish();
                        }

                    }

                    // Failures are ignored, and the screen stays as it is.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }


                });


    }


    public void getCashIonfo() {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/order/"
                + getIntent().getStringExtra("waitpaysn");

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringDialogCallback(OrderDetilActivity.this) {
                    @Override
                    public void onResponse(String response, int id) {
                        // If the parsed response has no data, nothing on the screen changes.
                        // Otherwise the items are kept in orderItems and the whole screen is
                        // filled from the bean.
                        CashInfoBean cashInfoBean = new Gson().fromJson(response, CashInfoBean.class);
                        if (cashInfoBean.getData() != null) {
                            orderItems = cashInfoBean.getData().getOrderItems();

                            processData(orderItems, cashInfoBean, getIntent().getStringExtra("waitpaysn"));

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                });

    }

    /**
     * Holds the items from the latest successful fetch and is replaced on each reload.
     */
    List<CashInfoBean.Data.OrderItems> orderItems;

    /**
     * Posts the cancel with an empty "reason" parameter. A successful response of any content
     * reloads the order through getCashIonfo.
     */
    private void CancelOrder(String Sn) {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/order/" + Sn + "/cancel";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("reason", "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String s = e.getMessage();
                        // A refusal's body is in the message; "20005" produces this toast.
                        if (s != null && s.contains("20005")) {
                            Toast.makeText(OrderDetilActivity.this, "权限不足", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {

                        // Reloading runs processData again, which resets labels, visibility, click
                        // listeners and a new adapter from the fresh order state.
                        getCashIonfo();
                    }
                });


    }

    /**
     * The after-sale button's visibility is set in stages, and each later stage overrides the
     * earlier ones. Example: no after-sale status, orderStatus "DELIVERED", payStatus "PAID". The
     * button is first hidden, the switch shows it again, and it keeps init's listener, which opens
     * ApplyAfterBuyActivity. The confirm button stays visible because the order status is
     * "DELIVERED".
     */
    @SuppressLint("SetTextI18n")
    private void processData(final List<CashInfoBean.Data.OrderItems> mList, final CashInfoBean cashInfoBean, final String Sn) {

//             售后订单
        if (cashInfoBean.getData().getOrder().getAfterSaleStatus() == null) {
            dt_aftermarket.setVisibility(View.GONE);
        } else {

            dt_aftermarket.setVisibility(View.VISIBLE);
            dt_aftermarket.setText("售后详情");
            dt_aftermarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderDetilActivity.this, ApplyprogressActivity.class);
                    intent.putExtra("ApplySn", cashInfoBean.getData().getOrder().getSn());
                    // Sends the literal string "sn" under the key "sn", next to the real sn under
                    // "ApplySn".
                    intent.putExtra("sn", "sn");
                    startActivity(intent);
                }
            });
        }
        // A null orderStatus makes this String switch throw a NullPointerException. Any status not
        // listed keeps the visibility set above.
        switch (cashInfoBean.getData().getOrder().getOrderStatus()) {
            case "UNPAID":
                dt_aftermarket.setVisibility(View.GONE);
                break;
            case "COMPLETED":
                dt_aftermarket.setVisibility(View.VISIBLE);
                break;
            case "CANCELLED":
                dt_aftermarket.setVisibility(View.GONE);
                break;
            case "PAID":
                dt_aftermarket.setVisibility(View.GONE);
                break;
            case "DELIVERED":
                dt_aftermarket.setVisibility(View.VISIBLE);
                break;
            case "UNDELIVERED":
                dt_aftermarket.setVisibility(View.VISIBLE);
                break;
        }

// 未支付的订单可以取消订单
//         已经支付的去除关闭功能
        if (Objects.equals(cashInfoBean.getData().getOrder().getPayStatus(), "UNPAID")) {
            // An unpaid order overrides everything above: the button reads "取消订单" and cancels the
            // order. Otherwise the confirm button is hidden unless orderStatus is "DELIVERED".
            dt_aftermarket.setVisibility(View.VISIBLE);
            dt_aftermarket.setText("取消订单");
            dt_aftermarket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelOrder(Sn);

                }
            });
        } else if (!Objects.equals(cashInfoBean.getData().getOrder().getOrderStatus(), "DELIVERED")) {
            // 已发货的订单可以确认收货
            dt_confirm_transform.setVisibility(View.GONE);
        }

//      判断订单的交货状态

        if (cashInfoBean.getData().getOrder().getDeliverStatus().equals("UNDELIVERED") || cashInfoBean.getData().getOrder().getOrderStatus().equals("UNDELIVERED")) {
            // These status checks call equals on getDeliverStatus(), so a null deliver status
            // throws. They run in order, and a later match overwrites the labels set by an earlier
            // one.
            blooean_transport.setText("商家正在受理");
            please_wait_txt.setText("请耐心等待~~");
        }

        if (cashInfoBean.getData().getOrder().getDeliverStatus().equals("DELIVERED")) {
            blooean_transport.setText("商家已发货");
            please_wait_txt.setText("请耐心等待~~");
        }

        if (cashInfoBean.getData().getOrder().getDeliverStatus().equals("RECEIVED")) {
            blooean_transport.setText("已完成");
            please_wait_txt.setText("支付时间:" + cashInfoBean.getData().getOrder().getCreateTime());
        }
        // This check runs last, so a cancelled order always shows the cancelled labels and hides
        // both action buttons, whatever the earlier steps set.
        if (Objects.equals(cashInfoBean.getData().getOrder().getOrderStatus(), "CANCELLED")) {
            blooean_transport.setText("已取消");
            please_wait_txt.setText("取消时间：" + cashInfoBean.getData().getOrder().getUpdateTime());
            dt_aftermarket.setVisibility(View.GONE);
            dt_confirm_transform.setVisibility(View.GONE);

        }

        // A null outbound price shows "¥0.0", because the 0.00 literal turns into a double or
        // Double when it is joined to the string.
        out_price.setText("¥" + (cashInfoBean.getData().getOrder().getOutboundFlowPrice() == null ? 0.00 : cashInfoBean.getData().getOrder().getOutboundFlowPrice()));
        dt_customer_name.setText(cashInfoBean.getData().getOrder().getConsigneeName());
        dt_customer_phone.setText(cashInfoBean.getData().getOrder().getConsigneeMobile());
        // The address parts are joined with no separators, and a null part appears as the text
        // "null".
        address.setText(cashInfoBean.getData().getOrder().getConsigneeProvince()
                + cashInfoBean.getData().getOrder().getConsigneeCity()
                + cashInfoBean.getData().getOrder().getConsigneeCounty()
                + cashInfoBean.getData().getOrder().getConsigneeDetail());
        // Prices are added to the currency sign as returned, without any formatting.
        dt_medicine_count_all_price.setText("¥" + cashInfoBean.getData().getOrder().getFlowPrice());
        dt_transport_price.setText("+¥" + cashInfoBean.getData().getOrder().getFreightPrice());
        dt_medicine_price.setText("¥" + cashInfoBean.getData().getOrder().getGoodsPrice());
        dt_discount_price.setText("-¥" + cashInfoBean.getData().getOrder().getDiscountPrice());
        dt_diacount_ticket.setText("-¥" + cashInfoBean.getData().getOrder().getCouponPrice());
        dt_order_pay_time.setText(cashInfoBean.getData().getOrder().getPaymentTime());
        dt_order_transport_code.setText(cashInfoBean.getData().getOrder().getSn());
        dt_order_set_date.setText(cashInfoBean.getData().getOrder().getCreateTime());

        // A payment method other than the three listed leaves the pay-type text unchanged.
        if (cashInfoBean.getData().getOrder().getPaymentMethod() != null) {
            switch (cashInfoBean.getData().getOrder().getPaymentMethod()) {
                case "ALIPAY":
                    dt_order_pay_type.setText("支付宝");
                    break;
                case "WALLET":
                    dt_order_pay_type.setText("余额");
                    break;
                case "WECHAT":
                    dt_order_pay_type.setText("微信");
                    break;
            }
        }

        if (cashInfoBean.getData().getOrder().getLogisticsName() != null) {
            dt_order_transport_type.setText(cashInfoBean.getData().getOrder().getLogisticsName());
        } else {
            dt_order_transport_type.setText("");
        }


        // Collapsed list shows at most the first two items
        List<CashInfoBean.Data.OrderItems> hdList = new ArrayList<>();

        // The collapsed list is a copy. With five items, hdList ends up as a view of its first
        // two, and mList itself is not changed.
        if (mList != null && mList.size() > 0) {
            hdList.addAll(mList);
            if (hdList.size() > 2) {
                hdList = hdList.subList(0, 2);
            }
        }

        // Each call builds a new adapter and layout manager and replaces the ones from any earlier
        // load.
        adapter = new OrderMedicineDetailAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setHideList(hdList);

        // The callback captures this final copy, because hdList is reassigned above.
        final List<CashInfoBean.Data.OrderItems> finalHdList = hdList;
        opentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which way the list toggles depends on the label's current text. "全部展开" switches
                // to the full mList and the label "收起"; any other text collapses back to the first
                // two items.
                if (TextUtils.equals(txtOpen.getText().toString(), "全部展开")) {
                    txtOpen.setText("收起");
                    adapter.setOpenList(mList);
                } else {
                    txtOpen.setText("全部展开");
                    adapter.setHideList(finalHdList);
                }
            }
        });

    }


}
