/*
 * Shows the progress of one after-sale request and lets the buyer cancel it or enter
 * return-shipping details. onCreate binds the views and hides the shipping, tracking-entry and
 * address sections. init then sends two independent GET requests keyed by the ApplySn intent
 * extra: getAfterSale fills the details, item list and status, and address fills the return
 * consignee. For an approved goods return, the detail response reveals the address and wires a
 * debounced button; it opens a bottom dialog whose confirm button posts shipping data through
 * postTransportInfo. A cancel through regretApply reruns getAfterSale so the status is redrawn.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.orderdetil.adapter.ApplyDetialAdapter;
import com.quaratra.squirrelCloudPicking.orderdetil.bean.APPLYAddressBean;
import com.quaratra.squirrelCloudPicking.orderdetil.bean.ApplyDetilBean;
import com.quaratra.squirrelCloudPicking.view.MyReboundScrollView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class ApplyprogressActivity extends AppCompatActivity {

    @BindView(R.id.back)
    public Toolbar back;
    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;
    /**
     * Replaced by each detail response that has items; the expand toggle reads this field rather
     * than capturing it, so it always acts on the latest adapter.
     */
    private ApplyDetialAdapter adapter;

    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;
    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;

    @BindView(R.id.dt_customer_name)
    public TextView dt_customer_name;
    @BindView(R.id.dt_customer_phone)
    public TextView dt_customer_phone;
    @BindView(R.id.address)
    public TextView address;

    @BindView(R.id.progress_status)
    public TextView progress_status;

    @BindView(R.id.scroll_v)
    public MyReboundScrollView scroll_v;

    @BindView(R.id.back_money_reason)
    public TextView back_money_reason;
    @BindView(R.id.back_money_money)
    public TextView back_money_money;
    @BindView(R.id.apply_time)
    public TextView apply_time;
    @BindView(R.id.back_money_num)
    public TextView back_money_num;
    /**
     * These three are looked up by hand in init rather than bound, and init hides all of them at
     * once.
     */
    private LinearLayout taansport_ll;
    private TextView input_order;
    private LinearLayout address_ll;
    //物流信息
    @BindView(R.id.transport_company)
    public TextView transport_company;
    @BindView(R.id.transport_order_sn)
    public TextView transport_order_sn;
    @BindView(R.id.back_goods_date)
    public TextView back_goods_date;
    @BindView(R.id.regret_apply)
    public TextView regret_apply;
    @BindView(R.id.bottom_server_ll)
    public LinearLayout bottom_server_ll;

    /**
     * Time in milliseconds of the last tap that actually opened the tracking dialog; starting at 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two openings of the tracking dialog.
     */
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Context from MyApplication, read once when the activity object is built; it is used for
     * every toast and for the window service lookup.
     */
    private Context mContext = MyApplication.getContext();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before init, because init
        // reads regret_apply's text and looks up views in this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_progress_activity);
        ButterKnife.bind(this);
        // Making the bound toolbar the action bar is what makes its up arrow arrive as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        StatusBarUtil.setDarkMode(ApplyprogressActivity.this);//黑色
        StatusBarUtil.setColor(ApplyprogressActivity.this, 0xffffffff);//白色
        init();
        // init has only queued the requests at this point, so the bottom bar is hidden before any
        // response arrives; this class only ever hides it, never shows it.
        scroll_v.setNestedScrollingEnabled(false);
        bottom_server_ll.setVisibility(View.GONE);
    }


    //点击返回关闭页面
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; the call still falls through to super, so other items
        // keep their default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        taansport_ll = findViewById(R.id.taansport_ll);
        input_order = findViewById(R.id.input_order);
        address_ll = findViewById(R.id.address_ll);
        // Shipping info, tracking entry and the return address become visible only after a
        // RETURN_GOODS detail in PASS state or after a successful shipping post.
        taansport_ll.setVisibility(View.GONE);
        input_order.setVisibility(View.GONE);
        address_ll.setVisibility(View.GONE);
        // The cancel listener is attached only if the layout's initial text reads 撤销申请. The check
        // runs once, before any response, so later text changes neither add nor remove it.
        if ("撤销申请".equals(String.valueOf(regret_apply.getText()))) {
            regret_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    regretApply();
                }
            });
        }
        // Both requests go out together and finish independently; neither depends on the other's
        // result.
        getAfterSale();
        address();
    }

    /**
     * Posts a cancel for the ApplySn request; on success it calls getAfterSale so the status and
     * buttons reflect the cancellation.
     */
    private void regretApply() {
        String url = "https://shop.example/wholesale/buyer/purchaser/order/afterSale/cancel/" + getIntent().getStringExtra("ApplySn");
        OkHttpUtils.post()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by the substring 200 appearing anywhere in the raw
                        // body, not by a parsed status field.
                        if (response.contains("200")) {
                            getAfterSale();
                        } else {
                            //出错
                            Toast.makeText(mContext, "撤销失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络请求失败
                        // A refusal's body was already shown by MyStringCallback.
                        if (e instanceof IOException) {
                            // Only I/O failures produce a toast; other exceptions end silently
                            // here.
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Loads the after-sale detail for ApplySn, then fills the reason, price, time and number
     * views, the collapsible item list and the status text. Some statuses also show or hide the
     * address, the cancel link, the tracking button and the bottom bar.
     */
    private void getAfterSale() {
        String url = "https://shop.example/wholesale/buyer/purchaser/order/afterSale/get/" + getIntent().getStringExtra("ApplySn");
        HashMap<String, String> map = new HashMap<>();
        // Objects.equals tolerates a missing sn extra; in that case no snType parameter is sent
        // and only the path id identifies the request.
        if (Objects.equals(getIntent().getStringExtra("sn"), "sn")) {
            map.put("snType", "ORDER");
        }
        OkHttpUtils.get()
                .url(url)
                .params(map)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // When data is null nothing on screen changes, so values from an earlier
                        // successful load stay visible.
                        ApplyDetilBean bean = new Gson().fromJson(response, ApplyDetilBean.class);
                        if (bean.getData() != null) {
                            back_money_reason.setText(bean.getData().getReason());
                            back_money_money.setText("¥" + bean.getData().getFlowPrice());
                            apply_time.setText(bean.getData().getCreateTime());
                            back_money_num.setText(bean.getData().getMemberId());
                            //recycler里的内容
                            if (bean.getData().getAfterSaleItems() != null && bean.getData().getAfterSaleItems().size() > 0) {
                                // Items are handled only for a non-empty list; otherwise any
                                // earlier adapter and toggle listener remain in place.
                                List<ApplyDetilBean.Data.AfterSaleItems> mList = bean.getData().getAfterSaleItems();
                                List<ApplyDetilBean.Data.AfterSaleItems> hdList = new ArrayList<>();
                                int validMeasurementsCount = hdList.size();
                                // hdList is a separate list, so trimming it never shortens mList,
                                // which the expand branch needs in full.
                                hdList.addAll(bean.getData().getAfterSaleItems());
                                //收起时最多显示两条
                                if (hdList.size() > 2) {
                                    // Keeps the first two rows. For example, with 5 items the
                                    // collapsed view shows items 0 and 1, and expanding shows all
                                    // 5.
                                    hdList = hdList.subList(0, 2);
                                }
                                // A new adapter is created for each response and attached before
                                // it receives the collapsed rows.
                                adapter = new ApplyDetialAdapter(ApplyprogressActivity.this, ApplyprogressActivity.this);
                                dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(ApplyprogressActivity.this, RecyclerView.VERTICAL, false));
                                dt_customer_medicine_recycle.setAdapter(adapter);
                                adapter.setHideList(hdList);

                                // hdList is reassigned above, so the anonymous listener needs this
                                // effectively final copy to capture it.
                                List<ApplyDetilBean.Data.AfterSaleItems> finalHdList = hdList;
                                dt_rl_openall.setOnClickListener(new View.OnClickListener() {  //查看全部字体添加单机事件
                                    @Override
                                    public void onClick(View v) {
                                        // The label text itself is the toggle state: 全部展开 means
                                        // collapsed, and anything else counts as expanded. The
                                        // layout's initial label therefore decides what the first
                                        // tap does.
                                        if (dt_txt_open.getText().toString().equals("全部展开")) {                  //如果字体为全部展开，则全部展开，反之收起
                                            dt_txt_open.setText("收起");
                                            adapter.setOpenList(mList);
                                        } else {
                                            dt_txt_open.setText("全部展开");
                                            adapter.setHideList(finalHdList);
                                        }
                                    }
                                });
                            }
                            // RETURN_MONEY and RETURN_GOODS are tested in two separate blocks. Any
                            // other service type, or any status not listed, leaves progress_status
                            // unchanged.
                            if (Objects.equals(bean.getData().getServiceType(), "RETURN_MONEY")) {
                                if (Objects.equals(bean.getData().getServiceStatus(), "APPLY")) {
                                    progress_status.setText("受理中");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "PASS")) {
                                    progress_status.setText("已通过");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "REFUSE")) {
                                    progress_status.setText("已拒绝");
                                    // A refused refund also removes the cancel link and the bottom
                                    // bar.
                                    regret_apply.setVisibility(View.GONE);
                                    bottom_server_ll.setVisibility(View.GONE);
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "BUYER_RETURN")) {
                                    progress_status.setText("待买家收货");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "BUYER_CANCEL")) {
                                    regret_apply.setVisibility(View.GONE);
                                    input_order.setVisibility(View.VISIBLE);
                                    input_order.setVisibility(View.GONE);
                                    bottom_server_ll.setVisibility(View.GONE);
                                    progress_status.setText("买家取消售后");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "SELLER_TERMINATION")) {
                                    progress_status.setText("卖家终止售后");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "SELLER_CANCEL")) {
                                    progress_status.setText("卖家取消售后");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "WAIT_REFUND")) {
                                    progress_status.setText("等待平台退款");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "COMPLETE")) {
                                    progress_status.setText("完成");
                                    bottom_server_ll.setVisibility(View.GONE);
                                }
                            }
                            // Goods returns use the same status texts, but PASS additionally opens
                            // the return-shipping flow.
                            if (Objects.equals(bean.getData().getServiceType(), "RETURN_GOODS")) {
                                if (Objects.equals(bean.getData().getServiceStatus(), "APPLY")) {
                                    progress_status.setText("受理中");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "PASS")) {
                                    progress_status.setText("已通过");
                                    // An approved goods return reveals the return address and
                                    // fills the shipping views from the logistics fields: the name
                                    // into the company view, the code into the order-number view
                                    // and the number into the date view.
                                    address_ll.setVisibility(View.VISIBLE);
                                    transport_company.setText(bean.getData().getMlogisticsName());
                                    transport_order_sn.setText(bean.getData().getMlogisticsCode());
                                    back_goods_date.setText(bean.getData().getMlogisticsNo());
                                    input_order.setVisibility(View.VISIBLE);
                                    input_order.setText("物流单号");
                                    // Cancellation is no longer offered once tracking entry is
                                    // available.
                                    regret_apply.setVisibility(View.GONE);
                                    // Each PASS response sets a new listener that replaces the old
                                    // one; mLastClickTime is a field, so the debounce carries
                                    // across refreshes.
                                    input_order.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            long curTime = System.currentTimeMillis();
                                            long time = curTime - mLastClickTime;
                                            // Example: with mLastClickTime at 5000, a tap at 5400
                                            // gives 400, which is not over 1000, so it only shows
                                            // a toast; a tap at 6100 opens the dialog. The first
                                            // tap compares against 0 and passes.
                                            if (time > TIME_INTERVAL) {
                                                // A fresh dialog and view tree is built for each
                                                // opening, so its input fields start empty.
                                                final Dialog mcheapticketDialog = new Dialog(ApplyprogressActivity.this, R.style.BottomDialog);
                                                LinearLayout root_dialog = (LinearLayout) LayoutInflater.from(ApplyprogressActivity.this).inflate(R.layout.apply_transport_dialog, null);
                                                //初始化视图
                                                root_dialog.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        mcheapticketDialog.dismiss();
                                                    }
                                                });
                                                EditText company = root_dialog.findViewById(R.id.company);
                                                EditText dt_transport_num = root_dialog.findViewById(R.id.dt_transport_num);
                                                EditText back_time = root_dialog.findViewById(R.id.back_time);
                                                Button confirm_btn = root_dialog.findViewById(R.id.confirm_btn);
                                                confirm_btn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The dialog is passed along so postTransportInfo
                                                        // can close it after sending; if validation fails,
                                                        // the dialog stays open.
                                                        postTransportInfo(company, dt_transport_num, back_time, mcheapticketDialog);

                                                    }
                                                });
                                                mcheapticketDialog.setContentView(root_dialog);
                                                Window dialogWindow = mcheapticketDialog.getWindow();
                                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                dialogWindow.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
                                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                                lp.x = 0;     //新位置X坐标
                                                lp.y = 0;    // 新位置Y坐标
                                                lp.width = getResources().getDisplayMetrics().widthPixels;       // 宽度
                                                // measure(0, 0) measures with unspecified
                                                // constraints, giving the content's natural height
                                                // for lp.height.
                                                root_dialog.measure(0, 0);
                                                lp.height = root_dialog.getMeasuredHeight();       // 高度
                                                WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                                                int height = displayMetrics.heightPixels;
                                                // The final size depends on display height in
                                                // pixels: below 300 the dialog fills the screen,
                                                // otherwise it is 900 pixels tall. For example, a
                                                // 1920-pixel display takes the 900 branch.
                                                if (height < 300) {        //最小下限
                                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                                } else {
                                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                                                }
                                                dialogWindow.setAttributes(lp);
                                                mcheapticketDialog.show();
                                                // Only a tap that opened the dialog restarts the
                                                // interval; rejected taps do not push it forward.
                                                mLastClickTime = curTime;
                                            } else {
                                                Toast.makeText(mContext, "不要重复点击", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "REFUSE")) {
                                    progress_status.setText("已拒绝");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "BUYER_RETURN")) {
                                    progress_status.setText("待买家收货");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "SELLER_TERMINATION")) {
                                    progress_status.setText("卖家终止售后");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "BUYER_CANCEL")) {
                                    // A buyer-cancelled goods return removes both the cancel link
                                    // and the tracking button.
                                    regret_apply.setVisibility(View.GONE);
                                    input_order.setVisibility(View.GONE);
                                    progress_status.setText("买家取消售后");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "SELLER_CANCEL")) {
                                    progress_status.setText("卖家取消售后");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "WAIT_REFUND")) {
                                    progress_status.setText("等待平台退款");
                                } else if (Objects.equals(bean.getData().getServiceStatus(), "COMPLETE")) {
                                    progress_status.setText("完成");
                                    bottom_server_ll.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            //出错
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //网络请求失败
                        // A refusal's body was already shown by MyStringCallback.
                        if (e instanceof IOException) {
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Fetches the return consignee for the same ApplySn; on failure or null data, the name, phone
     * and address views keep their layout text.
     */
    private void address() {
        String url = "https://shop.example/wholesale/buyer/purchaser/order/afterSale/getStoreAfterSaleAddress/" + getIntent().getStringExtra("ApplySn");
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        APPLYAddressBean bean = new Gson().fromJson(response, APPLYAddressBean.class);
                        if (bean.getData() != null) {
                            dt_customer_name.setText(bean.getData().getSalesConsigneeName());
                            dt_customer_phone.setText(bean.getData().getSalesConsigneeMobile());
                            // The address line is the region path and the detail joined with no
                            // separator.
                            address.setText(bean.getData().getSalesConsigneeAddressPath() + bean.getData().getSalesConsigneeDetail());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    private void postTransportInfo(EditText company, EditText dt_transport_num, EditText back_time, Dialog dialog) {
        String url = "https://shop.example/wholesale/buyer/purchaser/order/afterSale/delivery/" + getIntent().getStringExtra("ApplySn");
        // The parameter map is built before validation but is sent only when the check below
        // passes.
        Map<String, String> map = new HashMap<>();
        map.put("logisticsName", company.getText().toString().trim());
        map.put("logisticsNo", dt_transport_num.getText().toString().trim());
        map.put("mDeliverTime", back_time.getText().toString().trim());

        // The warning appears only when all three trimmed fields are empty; if any one has text,
        // the post goes ahead and sends the others as empty strings.
        if (company.getText().toString().trim().equals("") && dt_transport_num.getText().toString().trim().equals("") && back_time.getText().toString().trim().equals("")) {
            Toast.makeText(mContext, "请填写必填项", Toast.LENGTH_SHORT).show();
        } else {
            // The shipping views are filled from the inputs before the reply arrives and again on
            // success, so a failed post leaves these early values in place within the still-hidden
            // section.
            transport_company.setText(company.getText().toString().trim());
            back_goods_date.setText(dt_transport_num.getText().toString().trim());
            transport_order_sn.setText(back_time.getText().toString().trim());
            OkHttpUtils.post()
                    .url(url)
                    .params(map)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            // On success the bottom bar is hidden and the shipping section is
                            // shown with the entered values.
                            if (response.contains("200")) {
                                bottom_server_ll.setVisibility(View.GONE);
                                taansport_ll.setVisibility(View.VISIBLE);
                                transport_company.setText(company.getText().toString().trim());
                                back_goods_date.setText(dt_transport_num.getText().toString().trim());
                                transport_order_sn.setText(back_time.getText().toString().trim());
                                Toast.makeText(mContext, "成功", Toast.LENGTH_SHORT).show();
                            } else {
                                //出错
                                Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A refusal's body was already shown by MyStringCallback.
                            if (e instanceof IOException) {
                                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            // The dialog is dismissed right after the request is queued, whatever its outcome; the
            // success callback still reads the dialog's input fields afterwards.
            dialog.dismiss();
        }
    }
}
