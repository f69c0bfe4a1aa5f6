/*
 * Shows a buyer's orders in a RecyclerView and runs the per-order actions: copying the order
 * number, opening the order detail, buying again, cancelling, deleting and paying. A row whose
 * status is UNPAID opens a bottom payment dialog with four checkboxes (wallet, WeChat, Alipay,
 * bank transfer). All but bank transfer end in getAliPayInfo, which PUTs a cashier pay request;
 * its response either opens the success screen or launches the Alipay or WeChat SDK. Alipay runs
 * on a worker thread and posts its result to mHandler, which shows it with showAlert. Rows come
 * from the list handed to addList, and the row-click path needs recyclerView, which is set only
 * while the adapter is attached.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.ContextCallBack;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.base.ErrorBrean;
import com.quaratra.squirrelCloudPicking.cash.bean.CashpayRes;
import com.quaratra.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.quaratra.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.quaratra.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.quaratra.squirrelCloudPicking.user.bean.AllOrderBean;
import com.quaratra.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.quaratra.squirrelCloudPicking.user.bean.WeChatBean;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * The adapter is its own View.OnClickListener: onCreateViewHolder registers it on every row root,
 * and onClick turns the clicked view back into a position for onItemClickListener.
 */
public class WaitPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Holds the Alipay order string taken from the latest cashier response's "data" field before
     * it is handed to payV2. Because it is static, every instance of the adapter shares the same
     * value.
     */
    private static String info;

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(Context context, View itemView) {
            super(itemView);

        }
    }

    /**
     * Caches the views of one item_all_order row, so binding a recycled row does not repeat the
     * findViewById lookups.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView order_id;
        private TextView order_status_text;
        private TextView count_order_num;
        private TextView order_price;
        private TextView copy_orderid;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private GridView grid_view;
        private LinearLayout ll_more;


        public DataViewHolder(Context context, View itemView) {
            super(itemView);
            order_id = itemView.findViewById(R.id.order_id);
            order_status_text = itemView.findViewById(R.id.order_status_text);
            count_order_num = itemView.findViewById(R.id.count_order_num);
            order_price = itemView.findViewById(R.id.order_price);
            copy_orderid = itemView.findViewById(R.id.copy_orderid);
            download_ident = itemView.findViewById(R.id.download_ident);
            watch_transport = itemView.findViewById(R.id.watch_transport);
            buy_again = itemView.findViewById(R.id.buy_again);
            confirm_recive = itemView.findViewById(R.id.confirm_recive);
            grid_view = itemView.findViewById(R.id.grid_view);
            ll_more = itemView.findViewById(R.id.ll_more);

        }
    }

    /**
     * View type codes. currentType starts as ITEM_DATA, and getItemViewType only ever assigns
     * ITEM_DATA, so every row is created as a DataViewHolder.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    private int currentType = ITEM_DATA;

    private LayoutInflater mLayoutInflater;
    /**
     * The order rows. The field is null until addList is called, and getItemCount then reports 0.
     * CancelOrder and deleteOrder remove entries from this same list object in place.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    /**
     * The last parsed wallet response. Each wallet() call overwrites it.
     */
    private MemberWalletBean memberWalletBean;
    /**
     * Replaced on every bind. Each row's GridView keeps its own adapter, and this field only
     * refers to the most recent one.
     */
    private OrderGirdAdapter adapter;
    private final Context context;
    /**
     * The message code that tags Alipay results posted from payV2's worker thread, so
     * handleMessage can pick them out.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. onClick needs it
     * to turn a clicked view into an adapter position.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    /**
     * The bank transfer sheet. It is rebuilt on each TradeBank call and kept in a field so its
     * button listeners can dismiss it.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the adapter. That lets the Alipay result, produced on a worker thread, be shown
     * through dialogs on that looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Messages with any other code are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Both branches show the same kind of dialog, and its body is the memo held in
                    // payResult.
                    showAlert(context, "支付成功", payResult);
                } else {
                    showAlert(context, "支付失败", payResult);
                }
            }
        }
    };
    /**
     * Kept in a field so the yes and no callbacks of the buy-again prompt can dismiss it. Each
     * click on buy_again replaces it with a new dialog.
     */
    private ConfirmDialog confirmDialog;


    /**
     * ctx is used to inflate views, start activities and get system services. getPayMethod,
     * getAliPayInfo and payV2 cast it to Activity, and a successful payment calls finish() on it,
     * so the payment paths only work when it is an Activity.
     */
    public WaitPayAdapter(Context ctx) {
        mLayoutInflater = LayoutInflater.from(ctx);
        context = ctx;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_DATA) {
            // The layout is inflated with a null parent, so the root's XML layout params are lost;
            // the explicit MATCH_PARENT width and WRAP_CONTENT height set below take their place.
            // A holder is built only for ITEM_DATA.
            v = LayoutInflater.from(context).inflate(R.layout.item_all_order,null);
            // Row-level clicks go to this adapter's onClick, which reports the position and record
            // to onItemClickListener.
            v.setOnClickListener(this);
            holder = new DataViewHolder(context, v);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
        }
        return holder;
    }


    /**
     * Stores the caller's list reference, without copying it, and returns that same list. This
     * method raises no change notification of its own.
     */
    public List<AllOrderBean.Data.Records> addList (List<AllOrderBean.Data.Records> records){
        beanlist = records;

        return records;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataHolder = (DataViewHolder) holder;
            if(beanlist!=null) {

                dataHolder.order_id.setText(beanlist.get(position).getSn());
                dataHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the same sn that is shown in order_id, as a plain-text clip
                        // labelled "Sntext".
                        clipboard.setPrimaryClip(ClipData.newPlainText("Sntext", beanlist.get(position).getSn()));
                        Toast.makeText(context, beanlist.get(position).getSn()+"已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                adapter = new OrderGirdAdapter(beanlist.get(position).getOrderItems(), context);
                dataHolder.grid_view.setAdapter(adapter);

                dataHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderDetilActivity.class);
                        // Order detail receives the order number under the "waitpaysn" extra.
                        // showConfirmDialog uses the same key.
                        intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                        context.startActivity(intent);
                    }
                });

                // Each case sets only the views its status changes. A status that matches no case
                // leaves the labels, visibility and listeners as the row already had them, from
                // inflation or from an earlier bind.
                switch (beanlist.get(position).getOrderStatus()) {
                    // For an unpaid order, the confirm_recive button becomes the pay button and
                    // watch_transport becomes the cancel button.
                    case "UNPAID":
                        dataHolder.order_status_text.setText("待支付");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("支付订单");
                        dataHolder.watch_transport.setText("取消订单");
                        // Buy again first asks for confirmation; only "确认" calls buyAgain for this
                        // row.
                        dataHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog = new ConfirmDialog(context, R.style.MyDialog);
                                confirmDialog.setMessage("确认再次购买吗？");
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        buyAgain(position);
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        confirmDialog.dismiss();
                                    }
                                });

                                confirmDialog.show();
                            }
                        });

                        dataHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onClick(View v) {
                                // A new payment dialog is built on every click, so the checkbox
                                // states start fresh each time it opens.
                                Dialog mcombinDialog = new Dialog(context, R.style.BottomDialog);
                                LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pay_package, null);
                                //初始化视图

                                root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mcombinDialog.dismiss();
                                    }
                                });
                                TextView tv_money = root.findViewById(R.id.tv_money);
                                Button pay = root.findViewById(R.id.pay);
                                TextView tv_yue = root.findViewById(R.id.wallet_yue);
                                CheckBox cb_pay_yue = root.findViewById(R.id.crash_pay_yue);
                                CheckBox cb_pay_weichat = root.findViewById(R.id.crash_pay_weichat);
                                CheckBox cb_pay_alipay = root.findViewById(R.id.crash_pay_alipay);
                                CheckBox cb_pay_transport = root.findViewById(R.id.crash_pay_transport);
                                tv_money.setText("¥" + beanlist.get(position).getFlowPrice().toString());
                                pay.setText("支付金额¥" + beanlist.get(position).getFlowPrice().toString());
                                // Loads the wallet balance asynchronously. tv_yue is filled in
                                // when the response arrives, which may be after the dialog is
                                // already showing.
                                wallet(tv_yue);
                                // The four checkbox listeners together keep the payment options
                                // mutually exclusive. Checking one unchecks the other three, and
                                // unchecking does nothing, so zero or one option is selected. For
                                // example, checking WeChat while wallet is checked leaves only
                                // WeChat checked.
                                cb_pay_yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cb_pay_weichat.setChecked(false);
                                            cb_pay_alipay.setChecked(false);
                                            cb_pay_transport.setChecked(false);
                                        }
                                    }
                                });
                                cb_pay_weichat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cb_pay_yue.setChecked(false);
                                            cb_pay_alipay.setChecked(false);
                                            cb_pay_transport.setChecked(false);
                                        }
                                    }
                                });
                                cb_pay_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cb_pay_weichat.setChecked(false);
                                            cb_pay_yue.setChecked(false);
                                            cb_pay_transport.setChecked(false);
                                        }
                                    }
                                });
                                cb_pay_transport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cb_pay_weichat.setChecked(false);
                                            cb_pay_alipay.setChecked(false);
                                            cb_pay_yue.setChecked(false);
                                        }
                                    }
                                });
                                // Because the options are exclusive, at most one of the branches
                                // below runs; with nothing checked, a tap does nothing. The
                                // checkboxes are passed on because getAliPayInfo's response
                                // handler reads their state at response time to decide which SDK
                                // to start.
                                pay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (cb_pay_alipay.isChecked()) {
                                            cb_pay_yue.setChecked(false);
                                            cb_pay_weichat.setChecked(false);
                                            cb_pay_transport.setChecked(false);
                                            // The second argument becomes the payment-method
                                            // segment of the cashier URL. The password is empty
                                            // because only the wallet path asks for one.
                                            getAliPayInfo(position, "ALIPAY", "", cb_pay_yue, cb_pay_weichat, cb_pay_alipay, cb_pay_transport);
                                        }
                                        if (cb_pay_weichat.isChecked()) {
                                            getAliPayInfo(position, "WECHAT", "", cb_pay_yue, cb_pay_weichat, cb_pay_alipay, cb_pay_transport);

                                        }

                                        if (cb_pay_transport.isChecked()) {
                                            // Bank transfer first loads the payment methods.
                                            // getPayMethod closes mcombinDialog only after that
                                            // request succeeds, then opens the transfer sheet.
                                            getPayMethod(position,mcombinDialog);
                                        }
                                        // Wallet payment swaps the selection dialog for a password
                                        // dialog. The pay request is sent from that second dialog.
                                        if (cb_pay_yue.isChecked()) {
                                          mcombinDialog.dismiss();
                                            Dialog mdialog = new Dialog(context, R.style.BottomDialog);

                                            LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.writepass_package, null);
                                            //初始化视图

                                            dialogLayout.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mdialog.dismiss();
                                                }
                                            });
                                            TextView tv_money = dialogLayout.findViewById(R.id.tv_money);
                                            Button pay = dialogLayout.findViewById(R.id.pay);
                                            VerifyCodeEditText pass = dialogLayout.findViewById(R.id.pass);
                                            tv_money.setText("¥" + beanlist.get(position).getFlowPrice().toString());
                                            pay.setText("支付金额¥" + beanlist.get(position).getFlowPrice().toString());
                                            pay.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // An empty code is ignored and the dialog stays
                                                    // open. With a code entered, the dialog closes and
                                                    // the request is sent as WALLET; since only
                                                    // cb_pay_yue is checked, the response starts neither
                                                    // SDK and only the success check can act on it.
                                                    if (!pass.getInputValue().equals("")) {
                                                        mdialog.dismiss();
                                                        getAliPayInfo(position, "WALLET", pass.getInputValue(), cb_pay_yue, cb_pay_weichat, cb_pay_alipay, cb_pay_transport);
                                                    }
                                                }
                                            });

                                            mdialog.setContentView(dialogLayout);
                                            Window dialogWindow = mdialog.getWindow();
                                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            dialogWindow.setGravity(Gravity.BOTTOM);
                                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                            lp.x = 0;
                                            lp.y = 0;
                                            // measure(0, 0) passes UNSPECIFIED for both
                                            // dimensions, so the measured height is the layout's
                                            // natural content height. That height becomes the
                                            // window height.
                                            dialogLayout.measure(0, 0);
                                            lp.height = dialogLayout.getMeasuredHeight();
                                            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                            DisplayMetrics d = new DisplayMetrics();
                                            wm.getDefaultDisplay().getMetrics(d);
                                            if (d.heightPixels < 300) {
                                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            } else {
                                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            }
                                            dialogWindow.setAttributes(lp);

                                            mdialog.show();


                                            // The other three options are cleared again so that
                                            // cb_pay_yue alone decides how the pending response is
                                            // handled.
                                            cb_pay_alipay.setChecked(false);
                                            cb_pay_weichat.setChecked(false);
                                            cb_pay_transport.setChecked(false);


                                        }


                                    }
                                });


                                //将布局设置给Dialog
                                mcombinDialog.setContentView(root);
                                //获取当前Activity所在的窗体
                                Window dialogWindow = mcombinDialog.getWindow();
                                //设置Dialog从窗体底部弹出
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Full width with bottom gravity makes the dialog look like a
                                // sheet rising from the screen's bottom edge.
                                dialogWindow.setGravity(Gravity.BOTTOM);
                                //获得窗体的属性
                                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                lp.x = 0;
                                lp.y = 0;
                                root.measure(0, 0);
                                // Same sizing as the password dialog: an unspecified measure gives
                                // the content height, which is used as the window height.
                                lp.height = root.getMeasuredHeight();

                                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                DisplayMetrics d = new DisplayMetrics();
                                wm.getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸,
                                if (d.heightPixels < 300) {
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                } else {
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                dialogWindow.setAttributes(lp);


                                mcombinDialog.show();


                            }
                        });

                        // Cancelling asks first. Only "确认" calls CancelOrder, which removes the
                        // row once the server replies successfully.
                        dataHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ConfirmDialog dialog = new ConfirmDialog(context, R.style.MyDialog);
                                dialog.setMessage("确认取消订单，取消后将无法恢复订单？");
                                dialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        CancelOrder(position);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });
                        break;
                    // Delivered orders only change the status text; the buttons keep whatever
                    // state the row already had.
                    case "DELIVERED":
                        dataHolder.order_status_text.setText("待收货");
                        break;
                    case "CANCELLED":
                        dataHolder.order_status_text.setText("已取消");
                        // Cancelled orders reuse watch_transport as a delete button. It calls
                        // deleteOrder directly, without a confirmation dialog.
                        dataHolder.download_ident.setVisibility(View.GONE);

                        dataHolder.confirm_recive.setVisibility(View.GONE);
                        dataHolder.watch_transport.setText("删除订单");
                        dataHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(position);
                            }
                        });
                        break;
                    // PAID and UNDELIVERED are both shown as awaiting shipment (待发货) and relabel
                    // confirm_recive as a shipping reminder. These branches set labels only.
                    case "PAID":
                        dataHolder.order_status_text.setText("待发货");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("提醒发货");
                        break;
                    case "COMPLETE":
                        dataHolder.order_status_text.setText("已完成");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setVisibility(View.GONE);
                        break;
                    case "UNDELIVERED":
                        dataHolder.order_status_text.setText("待发货");
                        dataHolder.download_ident.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setText("提醒发货");
                        break;
                }


                // groupNum is a comma-separated list of quantities, and the total is their sum; a
                // null value counts as "0". For example, "2,3,5" with three order items reads
                // 共3个品种10件商品. Each part must parse as an int.
                if (beanlist != null && beanlist.size() > 0) {
                    String group_num = beanlist.get(position).getGroupNum();
                    if (group_num == null) {
                        group_num = "0";
                    }
                    String[] num = group_num.split(",");
                    int sum = 0;
                    for (String s : num) {
                        sum += Integer.parseInt(s);
                    }
                    dataHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "个品种" + sum + "件商品");
                    dataHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());

                    // payStatus is checked separately from orderStatus. Any value other than
                    // "UNPAID", including null, hides the cancel and pay buttons, overriding what
                    // the switch set. Otherwise only watch_transport is made visible again.
                    if (!Objects.equals(beanlist.get(position).getPayStatus(), "UNPAID")) {
                        dataHolder.watch_transport.setVisibility(View.GONE);
                        dataHolder.confirm_recive.setVisibility(View.GONE);

                    } else {
                        dataHolder.watch_transport.setVisibility(View.VISIBLE);
                    }


                }

            }




        }
    }

    /**
     * Shows the bank transfer sheet. The views are looked up through the dialog's window after
     * setContentView, because the sheet owns the inflated view.
     */
    private void TradeBank(PayMeyhodBean payMeyhodBean, int position) {
        bottomSheetDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        bottomSheetDialog.setContentView(view);
        TextView trade_company = (TextView) bottomSheetDialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = (TextView) bottomSheetDialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = (TextView) bottomSheetDialog.getWindow().findViewById(R.id.trade_account);
        TextView close_dialog = (TextView) bottomSheetDialog.getWindow().findViewById(R.id.close_dialog);
        Button canel_pay = (Button) bottomSheetDialog.getWindow().findViewById(R.id.canel_pay);
        Button aleary_pay = (Button) bottomSheetDialog.getWindow().findViewById(R.id.aleary_pay);
        Button copy = (Button) bottomSheetDialog.getWindow().findViewById(R.id.copy_);
        if (payMeyhodBean != null) {
            // Fills the account fields from entries whose method is BANK_TRANSFER. If there are
            // several, the last one wins, because both the texts and the copy listener are
            // overwritten. With none, the fields keep their layout text and the copy button has no
            // listener from here.
            for (int i = 0; i < payMeyhodBean.getData().size(); i++) {
                if (Objects.equals(payMeyhodBean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText(payMeyhodBean.getData().get(i).getAccountName());
                    trade_bank_name.setText(payMeyhodBean.getData().get(i).getSubbranch());
                    trade_account.setText(payMeyhodBean.getData().get(i).getAccount());
                    // The copied text is account name, branch and account number, one per line, in
                    // the same order as the fields shown.
                    String copytext = payMeyhodBean.getData().get(i).getAccountName() + "\n" +
                            payMeyhodBean.getData().get(i).getSubbranch() + "\n" +
                            payMeyhodBean.getData().get(i).getAccount();
                    copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText("Sntext", copytext));
                            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // The "already paid" button tells the server a transfer was made for this order, using the
        // row's client type and sn, then closes the sheet.
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificat(beanlist.get(position).getClientType(),
                        "ORDER", beanlist.get(position).getSn());
                bottomSheetDialog.dismiss();
            }
        });

        // design_bottom_sheet is the Material BottomSheetDialog container. Making it transparent
        // lets the inflated layout's own background show.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT); //透明背景
        bottomSheetDialog.show();


    }

    /**
     * PUTs a form with clientType, orderType and sn to the cashier BANK_TRANSFER endpoint. Both a
     * success reply and a server error body lead to showConfirmDialog, so the user is told to wait
     * for the platform to confirm the transfer either way.
     */
    private void notificat(String clientType, String orderType, String sn) {

        FormBody formBody = new FormBody.Builder()
                .add("clientType", clientType)
                .add("orderType", orderType)
                .add("sn", sn)
                .build();
        OkHttpUtils.put().url("https://www.store.example/wholesale/buyer/purchaser/payment/cashier/pay/BANK_TRANSFER/APP").requestBody(formBody).build().execute(new ContextCallBack() {
            @Override
            public void onError(String body) {
                try{
                    // The error body is parsed as ErrorBrean, and its message is shown on the UI
                    // thread together with the confirmation dialog. This only happens when context
                    // is an Activity; parse failures are just printed.
                    ErrorBrean errorBrean = new Gson().fromJson(body, ErrorBrean.class);
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showConfirmDialog(sn);
                                ToastUtil toast = new ToastUtil(context, R.layout.center_error, errorBrean.getMsg());
                                toast.show();
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, int i) {
                // Success is a substring match for "200" anywhere in the raw response body.
                if (response.contains("200")) {
                    showConfirmDialog(sn);
                }
            }

            // Transport-level failures are ignored, so nothing is shown.
            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });

    }

    /**
     * The message tells the user the platform has been reminded to confirm the transfer and to
     * contact support if the order status does not change within 24 hours. Its button opens the
     * order detail for sn.
     */
    private void showConfirmDialog(String sn) {
        SetingPasswordDialog confirmDialog = new SetingPasswordDialog(context, R.style.MyDialog);
        confirmDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。", 13.33f);
        confirmDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                Intent intent = new Intent(context, OrderDetilActivity.class);
                intent.putExtra("waitpaysn", sn);
                context.startActivity(intent);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    /**
     * 付款方法
     */
    private void getPayMethod(int pos,Dialog onClickListener) {
        // StringDialogCallback is given context cast to Activity. Errors are ignored, so the
        // payment dialog passed as onClickListener stays open.
        OkHttpUtils.get().url("https://www.store.example/wholesale/buyer/purchaser/payment/method").build().execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String body, int i) {
                Log.e("TAG", "onResponse: "+body );
                // The parsed list is handed to TradeBank, which picks the BANK_TRANSFER entry out
                // of it.
                PayMeyhodBean payMeyhodBean = new Gson().fromJson(body,PayMeyhodBean.class);

                onClickListener.dismiss();

                TradeBank(payMeyhodBean,pos);
            }

        });
    }


    /**
     * 联系客服
     */
    private void weichat(ConfirmDialog mdialog) {

        // Loads the customer-care info. When data is present, it closes mdialog, starts the
        // bank-info copy in paymethod, and opens WebActivity with the h5 link and the robot name.
        OkHttpUtils.get().url("https://www.store.example/wholesale/essential/common/common/cust/care").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String body, int i) {
                WeChatBean weChatBean = new Gson().fromJson(body, WeChatBean.class);
                if (weChatBean.getData() != null) {
                   mdialog.dismiss();
                    paymethod();
                    String h5 = weChatBean.getData().getH5();
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("morelink", h5);
                        intent.putExtra("cust_name", weChatBean.getData().getRobotName());
                        context.startActivity(intent);
                }


            }

        });


    }

    /**
     * 复制银行转账账户信息
     */

    private void paymethod() {
        // Copies account number, bank name, branch and account name, one per line, to the
        // clipboard. An error is reported only when its text contains "400".
        OkHttpUtils.get().url("https://www.store.example/wholesale/buyer/purchaser/payment/method/method/BANK_TRANSFER").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (e.toString().contains("400")) {
                    Toast.makeText(context, "信息错误~", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onResponse(String body, int i) {
                CashpayRes cashpayRes = new Gson().fromJson(body, CashpayRes.class);
                if (cashpayRes != null) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String accounttextString = cashpayRes.getData().getAccount() + "\n" + cashpayRes.getData().getBankName() + "\n" +
                            cashpayRes.getData().getSubbranch() + "\n" + cashpayRes.getData().getAccountName();
                    clipboard.setPrimaryClip(ClipData.newPlainText("Sntext", accounttextString));
                    Toast.makeText(context, "账户信息已复制", Toast.LENGTH_SHORT).show();

                }


            }

        });
    }

    /**
     * 账户余额
     */

    public void wallet(TextView tv_yue) {

        OkHttpUtils.get().url("https://www.store.example/wholesale/buyer/purchaser/wallet/wallet").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String body, int i) {

                Gson gson = new Gson();
                memberWalletBean = gson.fromJson(body, MemberWalletBean.class);
                tv_yue.setText("账户余额" + "￥" + memberWalletBean.getData().getMemberWallet().toString());


            }

        });


    }

    /**
     * Sends the cancel request for this row's sn with an empty reason. On success the row is
     * removed locally without reloading the list.
     */
    private void CancelOrder(int position) {
        String adddzurl = "https://www.store.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn() + "/cancel";
        OkHttpUtils.post().url(adddzurl).addParams("reason", "").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A refusal's body is in the message: 20005 (the order may no longer be cancelled)
                // shows this toast. Failures leave the row in place.
                if (e.getMessage() != null && e.getMessage().contains("20005")) {
                    Toast.makeText(context, "权限不足", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String s, int i) {

                // The row is removed from beanlist before the notify calls, so the count
                // RecyclerView reads matches the list. notifyItemRangeChanged rebinds the
                // following rows so their listeners capture their shifted positions; for example,
                // cancelling row 2 of 5 leaves 4 rows and rebinds from position 2.
                beanlist.remove(position);

                notifyItemRemoved(position);
                notifyItemRangeChanged(position, beanlist.size());
            }
        });


    }

    private void deleteOrder(int position) {
        // Deletes by sn with an HTTP DELETE. On success the row is removed the same way as in
        // CancelOrder; errors are ignored and the row stays.
        String adddzurl = "https://www.store.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn();
        OkHttpUtils.delete().url(adddzurl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                beanlist.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, beanlist.size());
            }
        });


    }

    /**
     * 再次购买
     */
    public void buyAgain(int position) {

        // Asks the server to put this order's items back into the cart. When the body contains
        // "200", MainActivity is opened with index 1.
        OkHttpUtils.post().url("https://www.store.example/wholesale/buyer/purchaser/trade/carts/order/again").addParams("orderSn", beanlist.get(position).getSn()).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String body, int i) {
                if (body.contains("200")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                }
            }

        });


    }



    /**
     * 获取支付信息
     */


    public void getAliPayInfo(int position, String clientType, String password, CheckBox cb_pay_yue,
                              CheckBox cb_pay_weichat,
                              CheckBox cb_pay_alipay,
                              CheckBox cb_pay_transport) {

        // The map becomes the form body, so the password is sent as a form field. The form's
        // clientType is always "APP"; the clientType argument is only used as the URL's
        // payment-method segment. HashMap iteration order decides the field order, and null values
        // are sent as empty strings.
        Map<String, String> header = new HashMap<>();

        header.put("orderType", "ORDER");
        header.put("sn", beanlist.get(position).getSn());    //订单号
        header.put("password", password);
        header.put("clientType", "APP");
        String aliPayUrl = "https://www.store.example/wholesale/buyer/purchaser/payment/cashier/pay/" + clientType + "/APP";
        // Sent as a form, so the password stays out of the URL.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        OkHttpUtils.put().requestBody(form.build()).url(aliPayUrl).build().execute(new StringDialogCallback((Activity) context) {

            @Override
            public void onError(Call call, Exception e, int i) {
                // Only an error whose text contains "32005" shows a toast; every other failure is
                // silent.
                if (e.toString().contains("32005")) {
                    Toast.makeText(context, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onResponse(String body, int i) {
                // A body containing both the success text and "32001" opens PaySuccessActivity for
                // this sn and finishes the hosting Activity. The checkbox checks below still run
                // afterwards.
                if (body.contains("支付成功") && body.contains("32001")) {
                    Intent intent = new Intent(context, PaySuccessActivity.class);
                    intent.putExtra("successSn",beanlist.get(position).getSn() );
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }

                if (cb_pay_alipay.isChecked() ){
                    // For Alipay, the "data" string of the response is the order info handed to
                    // the SDK.
                    info = JSON.parseObject(body).getString("data");
                    payV2(info);
                }

                if (cb_pay_weichat.isChecked() ){
                    // For WeChat, the parsed data carries the PayReq fields. Without data, nothing
                    // is launched.
                    WeChatPayBean weChatPayBean = new Gson().fromJson(body, WeChatPayBean.class);
                    if (weChatPayBean.getData() != null) {
                        startWechatPay(weChatPayBean.getData());
                    }
                }

            }
        });


    }

    /**
     * 微信支付方式
     */

    private void startWechatPay(WeChatPayBean.DataBean dataBean) {
        // The WeChat API is created and registered with the appid taken from the server response,
        // not a fixed one. The PayReq fields are copied one to one from that response, and sendReq
        // hands the request to WeChat without waiting for a result here.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, dataBean.getAppid(), false);
        iwxapi.registerApp(dataBean.getAppid());

        PayReq req = new PayReq();
        req.appId = dataBean.getAppid();
        req.partnerId = dataBean.getPartnerid();
        req.prepayId = dataBean.getPrepayid();
        req.packageValue = dataBean.getPackageX();
        req.nonceStr = dataBean.getNoncestr();
        req.timeStamp = dataBean.getTimestamp();
        req.sign = dataBean.getSign();

        iwxapi.sendReq(req);

    }

    /**
     * 支付宝支付方式
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread. The second
        // argument, true, asks the SDK to show its loading UI. The result map goes back to the
        // handler's thread as an SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Overload without a dismiss listener, used by mHandler for both the success and the failure
     * result.
     */
    private static void showAlert(Context ctx, String info, PayResult payResult) {
        showAlert(ctx, info, payResult, null);
    }

    /**
     * The dialog body is the result's memo text, and both buttons just dismiss it.
     */
    private static void showAlert(Context ctx, String info, PayResult payResult, DialogInterface.OnDismissListener onDismiss) {
        ConfirmDialog confirmDialog = new ConfirmDialog(ctx, R.style.MyDialog);
        confirmDialog.setMessage(payResult.getMemo());
        confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 resets currentType, and it is only ever set to ITEM_DATA, so every
        // position gets the data view type.
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // A null list, before addList is called, counts as empty, so no rows are bound.
        return beanlist == null ? 0 : beanlist.size();
    }

    @Override
    public void onClick(View v) {
        // getChildAdapterPosition maps the clicked row view to its current adapter position. This
        // needs recyclerView, which is set only while the adapter is attached.
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v,
                    position, beanlist.get(position));
        }
    }

    // 自定义接口，用于回调点击事件
    public interface OnItemClickListener {

        /**
         * Receives the parent RecyclerView, the clicked row view, its position and the order
         * record at that position.
         */
        void onItemClick(RecyclerView parent, View view,
                         int position, AllOrderBean.Data.Records records);
    }

    // 点击事件监听
    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        // Passing null stops onClick from reporting row clicks.
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so onClick can resolve positions. The reference is cleared on detach.
        this.recyclerView = recyclerView;
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
