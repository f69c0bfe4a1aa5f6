/*
 * Confirms an order for the checked cart items, using two network requests. onCreate binds the
 * views and calls getOrderPreview. A good preview is stored in orderCommitBean and drawn by
 * showData, which fills the address, the goods list, the coupon adapter and the amounts.
 * showCouponDialog reuses that adapter; confirming the dialog puts the chosen coupon into couponId
 * and runs the preview again. If a preview fails, couponId falls back to appliedCouponId, the
 * coupon of the last preview that was shown. createTrade posts couponId and the promoter phone,
 * and on success it opens CashActivity with the order sn and closes this screen.
 */
package com.quaratra.squirrelCloudPicking.ordercommit.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.CustomClickListener;
import com.quaratra.squirrelCloudPicking.cash.CashActivity;
import com.quaratra.squirrelCloudPicking.ordercommit.adapter.CouponDialogAdapter;
import com.quaratra.squirrelCloudPicking.ordercommit.adapter.OrderMedicineAdapter;
import com.quaratra.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 确认订单
 * Order confirmation for the checked cart items. The cart starts it with no extras once the
 * preview has answered code 200, so this screen loads the preview again itself: address, goods,
 * usable coupons and the amounts. Choosing a coupon reloads the preview with that couponId.
 * "提交订单" creates the trade and hands its order sn to the cashier as "ordersn".
 */
public class OrderCommitActivity extends AppCompatActivity {

    private Toolbar toolbar_confirm_order;
    private TextView or_customer_name, or_customer_phone_num, or_customer_address;
    private RecyclerView or_customer_medicine_recycle;
    private RelativeLayout rl_openall;
    private TextView txt_open;
    private TextView or_cheap_ticket;
    /**
     * Amount fields, filled by showData from the preview's PriceDetailDTO; or_count_all_price and
     * or_count_money both show flowPrice.
     */
    private TextView or_all_add_money, or_count_total_money, or_transport_money, or_count_all_price, or_count_money;
    /**
     * 推广人手机号
     */
    private EditText input_phone;
    private Button commit_order;

    /**
     * Replaced by a new adapter on every successful preview.
     */
    private OrderMedicineAdapter adapter;
    private CouponDialogAdapter couponAdapter;
    /**
     * Last successful preview. showCouponDialog reads its coupon list, so a coupon index from the
     * dialog lines up with this list.
     */
    private OrderCommitBean orderCommitBean;
    /**
     * The coupon of the current preview; "" means none. The trade is created with the
     * same value.
     */
    private String couponId = "";
    /**
     * The coupon the last successful preview was asked with.
     */
    private String appliedCouponId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_commit_activity);
        StatusBarUtil.setColor(this, 0xffffffff);
        StatusBarUtil.setDarkMode(this);

        toolbar_confirm_order = findViewById(R.id.toolbar_confirm_order);
        setSupportActionBar(toolbar_confirm_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        or_customer_name = findViewById(R.id.or_customer_name);
        or_customer_phone_num = findViewById(R.id.or_customer_phone_num);
        or_customer_address = findViewById(R.id.or_customer_address);
        or_customer_medicine_recycle = findViewById(R.id.or_customer_medicine_recycle);
        rl_openall = findViewById(R.id.rl_openall);
        txt_open = findViewById(R.id.txt_open);
        or_cheap_ticket = findViewById(R.id.or_cheap_ticket);
        or_all_add_money = findViewById(R.id.or_all_add_money);
        or_count_total_money = findViewById(R.id.or_count_total_money);
        or_transport_money = findViewById(R.id.or_transport_money);
        or_count_all_price = findViewById(R.id.or_count_all_price);
        or_count_money = findViewById(R.id.or_count_money);
        input_phone = findViewById(R.id.input_phone);
        commit_order = findViewById(R.id.commit_order);

        or_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(this));

        or_cheap_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });

        // The same debounce the cart's "结算" uses, so one order is not created twice.
        commit_order.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                createTrade();
            }

            @Override
            protected void onFastClick() {
                XToast.warning(OrderCommitActivity.this, "您点击太快了").show();
            }
        });

        getOrderPreview();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 订单预览：按当前选中的优惠券计算
     */
    private void getOrderPreview() {
        // Records which coupon this request was made with. The success branch stores that value in
        // appliedCouponId, even if couponId has changed before the answer arrives.
        final String requested = couponId;
        OkHttpUtils
                .get()
                .url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/trade/preview")
                .addParams("couponId", couponId)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Puts couponId back to the coupon of the screen now shown. For example,
                        // if the user picked coupon A over "" and the request fails, createTrade
                        // will send "" again.
                        couponId = appliedCouponId;
                        new ToastUtil(OrderCommitActivity.this, R.layout.center_error, "网络异常，请稍后重试").show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        OrderCommitBean bean = new Gson().fromJson(response, OrderCommitBean.class);
                        // Gson returns null for an empty body; the screen is then left as it was.
                        if (bean == null) {
                            return;
                        }
                        // Only code 200 with data replaces the stored preview and redraws the
                        // screen.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            orderCommitBean = bean;
                            appliedCouponId = requested;
                            showData(bean.getData());
                        } else {
                            // Any other answer keeps the previous preview and coupon, and shows
                            // the server's message.
                            couponId = appliedCouponId;
                            new ToastUtil(OrderCommitActivity.this, R.layout.center_error, bean.getMsg()).show();
                        }
                        // Code 20207 is not 200, so it has already gone through the branch above;
                        // here the qualification hint is shown on top of the server message.
                        if (bean.getCode() == 20207) {
                            XToast.normal(OrderCommitActivity.this, "请补充资质或联系客服").show();
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showData(OrderCommitBean.Data data) {
        // 收货地址
        CartListBean.Data.PurchaserAddress address = data.getPurchaserAddress();
        // Without an address, the name, phone and address views keep whatever they showed before.
        if (address != null) {
            or_customer_name.setText(address.getName());
            or_customer_phone_num.setText(address.getMobile());
            StringBuilder builder = new StringBuilder();
            // Parts are joined with no separator and null parts are skipped. For example, parts A,
            // null, C, D give "ACD".
            for (String part : new String[]{address.getProvince(), address.getCity(), address.getCounty(), address.getDetail()}) {
                if (part != null) {
                    builder.append(part);
                }
            }
            or_customer_address.setText(builder.toString());
        }

        // 商品列表：收起时只显示前两个
        final List<OrderCommitBean.Data.SkuList> allList = data.getSkuList() == null
                ? new ArrayList<OrderCommitBean.Data.SkuList>() : data.getSkuList();
        // A copy, so clearing its tail leaves allList whole. With 5 items, subList(2, 5).clear()
        // leaves items 0 and 1.
        final List<OrderCommitBean.Data.SkuList> hideList = new ArrayList<>(allList);
        if (hideList.size() > 2) {
            hideList.subList(2, hideList.size()).clear();
        }
        // Every preview starts collapsed: the label is reset and only the first two items are
        // given to the adapter.
        adapter = new OrderMedicineAdapter(this, data, this);
        txt_open.setText("全部展开");
        adapter.setHideList(hideList);
        or_customer_medicine_recycle.setAdapter(adapter);
        // A new listener per preview, so it closes over the lists of the latest preview only.
        rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the toggle state.
                if (TextUtils.equals(txt_open.getText().toString(), "全部展开")) {
                    txt_open.setText("收起");
                    adapter.setOpenList(allList);
                } else {
                    txt_open.setText("全部展开");
                    adapter.setHideList(hideList);
                }
            }
        });

        // 优惠券：每次预览都换一个新的列表，选择状态从未选开始
        List<OrderCommitBean.Data.CouponList> couponList = data.getCouponList() == null
                ? new ArrayList<OrderCommitBean.Data.CouponList>() : data.getCouponList();
        // A fresh adapter, so the selection from an earlier dialog does not carry into the new
        // preview.
        couponAdapter = new CouponDialogAdapter(this);
        couponAdapter.setList(couponList);

        // 金额
        CartListBean.Data.PriceDetailDTO price = data.getPriceDetailDTO();
        // Without price details, the amount views keep their earlier text.
        if (price != null) {
            or_count_total_money.setText("¥" + price.getGoodsPrice());
            or_all_add_money.setText("-¥" + price.getDiscountPrice());
            or_transport_money.setText("+¥" + price.getFreightPrice());
            or_count_all_price.setText("¥" + price.getFlowPrice());
            or_count_money.setText("¥" + price.getFlowPrice());
        }
        // An applied coupon's amount comes first, then the number of usable coupons, then "none".
        // For example, couponPrice 0 with 3 coupons shows "3张可用".
        if (price != null && price.getCouponPrice() > 0) {
            or_cheap_ticket.setText("-¥" + price.getCouponPrice());
        } else if (couponList.size() > 0) {
            or_cheap_ticket.setText(couponList.size() + "张可用");
        } else {
            or_cheap_ticket.setText("暂无可用优惠券");
        }
    }

    /**
     * 选择优惠券。确定后按选中的优惠券重新预览；一张都不选则不用券。
     */
    private void showCouponDialog() {
        // Returns without opening anything when there is no preview yet or the preview lists no
        // coupons, so tapping "暂无可用优惠券" does nothing.
        if (couponAdapter == null || orderCommitBean == null || orderCommitBean.getData() == null
                || orderCommitBean.getData().getCouponList() == null
                || orderCommitBean.getData().getCouponList().size() == 0) {
            return;
        }
        // Taken from the stored preview, the same list showData gave to couponAdapter, so an index
        // from the adapter picks the matching coupon.
        final List<OrderCommitBean.Data.CouponList> couponList = orderCommitBean.getData().getCouponList();
        final Dialog couponDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.coupon_dialog, null);
        root.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
        RecyclerView tv_ticket_recy = root.findViewById(R.id.tv_ticket_recy);
        tv_ticket_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The same adapter instance on each opening, so a selection stays until the next preview
        // replaces the adapter.
        tv_ticket_recy.setAdapter(couponAdapter);
        root.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
                int position = couponAdapter.getSelectedPosition();
                // Position -1 means nothing was selected, and it becomes "" (no coupon); a null
                // couponId in the list is also turned into "".
                String chosen = position == -1 ? "" : couponList.get(position).getCouponId();
                couponId = chosen == null ? "" : chosen;
                // The amounts on screen change only when this new preview succeeds; if it fails,
                // couponId is reverted.
                getOrderPreview();
            }
        });
        couponDialog.setContentView(root);
        Window window = couponDialog.getWindow();
        // Sets the dialog window to full width and pins it to the bottom edge; lp.width is set
        // again from the screen width in pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        couponDialog.show();
    }

    /**
     * 提交订单：创建交易，成功后去收银台支付
     */
    private void createTrade() {
        // Sends the coupon of the last shown preview, and the promoter phone trimmed, which may be
        // empty.
        OkHttpUtils
                .post()
                .url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/create/trade")
                .addParams("couponId", couponId)
                .addParams("popularizeMobile", input_phone.getText().toString().trim())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        new ToastUtil(OrderCommitActivity.this, R.layout.center_error, "网络异常，请稍后重试").show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsed with fastjson into a loose JSONObject rather than a bean, because
                        // only code, msg and data.sn are read.
                        JSONObject result = JSON.parseObject(response);
                        if (result == null) {
                            return;
                        }
                        JSONObject data = result.getJSONObject("data");
                        // Moving on needs all three: code 200, a data object and a non-null sn. If
                        // any is missing, the server's msg is shown instead.
                        if (result.getIntValue("code") == 200 && data != null && data.getString("sn") != null) {
                            Intent intent = new Intent(OrderCommitActivity.this, CashActivity.class);
                            intent.putExtra("ordersn", data.getString("sn"));
                            startActivity(intent);
                            // Closes this screen after starting the cashier, so going back from
                            // the cashier does not return to the confirmation page.
                            finish();
                        } else {
                            new ToastUtil(OrderCommitActivity.this, R.layout.center_error, result.getString("msg")).show();
                        }
                    }
                });
    }
}
