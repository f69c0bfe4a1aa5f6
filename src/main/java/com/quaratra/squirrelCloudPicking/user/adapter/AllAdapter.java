/*
 * Shows a buyer's orders as RecyclerView rows and runs each row's actions: pay, cancel, remind to
 * ship, confirm receipt, delete, buy again and view tracking. The caller hands in the list through
 * addList. onBindViewHolder then sets each row's buttons from its orderStatus and afterwards
 * adjusts them by payStatus. Every action is an OkHttpUtils request, and several of them remove
 * the row from the shared list and notify the adapter on success. Paying opens a bottom dialog
 * whose checkboxes pick a method. getAliPayInfo sends the pay request; the Alipay result comes
 * back from a worker thread through mHandler, while WeChat, wallet-password and bank-transfer
 * paths branch off to their own helpers.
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
import com.quaratra.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.transport.TransportActivity;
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
 * Every data row gets this adapter as its click listener, so onClick maps the clicked view back to
 * an adapter position and forwards the record to onItemClickListener.
 */
public class AllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The two view-type values. Only ITEM_DATA inflates a layout and builds a holder in
     * onCreateViewHolder.
     */
    private static final int ITEM_DATA = 0;
    private static final int ITEM_FOOTER = 1;
    private final Context context;
    /**
     * Bank-transfer sheet built by TradeBank. Each bank-transfer pay replaces it, and the sheet is
     * also passed on to notificat and showConfirmDialog.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. onClick needs it
     * to turn a row view into a position.
     */
    private RecyclerView recyclerView;
    /**
     * Only getItemViewType and this initializer assign it, and both use ITEM_DATA, so every
     * position reports the data type.
     */
    private int currentType = ITEM_DATA; //当前要使用的布局类型
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * The same list object the caller passed to addList, not a copy. Removals here in cancel,
     * delete and confirm-receipt therefore also change the caller's list.
     */
    private List<AllOrderBean.Data.Records> beanlist;
    /**
     * Holds the order string taken from the last Alipay pay response. It is static, so all
     * instances share it.
     */
    private static String info;
    /**
     * Shared by the buy-again dialogs. Each click assigns a new dialog here, and its yes and no
     * listeners dismiss whatever this field holds when they run.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Replaced on every bind. Each row's grid keeps the adapter it was given, and this field only
     * holds the most recent one.
     */
    private OrderGirdAdapter adapter;
    /**
     * Filled by wallet() when the pay dialog asks for the balance.
     */
    private MemberWalletBean memberWalletBean;
    /**
     * The message code payV2 posts. It must match the case label in mHandler, or Alipay results
     * are dropped by the default branch.
     */
    private int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter.
     * Construction must therefore happen on a thread with a Looper, normally the main thread, so
     * that pay results posted from payV2's worker thread show their dialog there.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {

            // Code 1 is SDK_PAY_FLAG. Any other code is ignored.
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but the branches below only test resultStatus.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Either branch opens the same dialog, whose body is the PayResult memo.
                        showAlert(context, "支付成功", payResult);

                    } else {
                        showAlert(context, "支付失败", payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Pay flows cast this context to Activity in getPayMethod, getAliPayInfo and payV2, so the
     * adapter needs an Activity context when payments are used.
     */
    public AllAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;

    }

    /**
     * Stores the reference without notifying the RecyclerView. The caller has to call a notify
     * method afterwards for the rows to refresh. It returns the same list it was given.
     */
    public List<AllOrderBean.Data.Records> addList(List<AllOrderBean.Data.Records> arrayList) {
        this.beanlist = arrayList;
        return beanlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_DATA:
                // Inflating with a null parent drops the XML root's layout params. This is why
                // explicit MATCH_PARENT by WRAP_CONTENT params are set a few lines below.
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_all_order, null);
                // The adapter itself handles row clicks (see onClick). The buttons inside the row
                // have their own listeners set during binding.
                view1.setOnClickListener(this);
                holder = new DataViewHolder(context, view1);
                view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case ITEM_FOOTER:
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;

            // With no list, the holder keeps whatever it showed from an earlier bind.
            if (beanlist != null) {
                dataViewHolder.order_id.setText(beanlist.get(position).getSn());
                dataViewHolder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the order sn as plain text under the label Sntext and confirms
                        // with a toast that repeats the sn.
                        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
                        cm.setPrimaryClip(clipData);
                        Toast.makeText(context, "" + beanlist.get(position).getSn() + "已复制", Toast.LENGTH_SHORT).show();
                    }
                });
                // A fresh grid adapter is made for this order's items on every bind, so a recycled
                // holder never shows the previous order's items.
                adapter = new OrderGirdAdapter(beanlist.get(position).getOrderItems(), context);
                dataViewHolder.grid_view.setAdapter(adapter);
                dataViewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Detail opens for paid, cancelled, undelivered or delivered orders.
                        // Otherwise it opens only when payStatus is not UNPAID. Example: payStatus
                        // UNPAID with orderStatus UNPAID fails both tests, so tapping does
                        // nothing, while payStatus UNPAID with orderStatus DELIVERED opens the
                        // detail.
                        if (beanlist.get(position).getPayStatus().equals("PAID") || beanlist.get(position).getOrderStatus().equals("UNDELIVERED") || beanlist.get(position).getPayStatus().equals("CANCEL") || beanlist.get(position).getOrderStatus().equals("DELIVERED")) {
                            Intent intent = new Intent(context, OrderDetilActivity.class);
                            intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                            context.startActivity(intent);
                        } else {
                            if (!beanlist.get(position).getPayStatus().equals("UNPAID")) {
                                Intent intent = new Intent(context, OrderDetilActivity.class);
                                intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                // Each case sets only some of the buttons' text, visibility and listeners.
                // Anything a case leaves alone keeps the state from this holder's previous bind,
                // except confirm_recive and watch_transport, which are shown again first.
                // An orderStatus not listed here changes nothing in this block.
                dataViewHolder.confirm_recive.setVisibility(View.VISIBLE);
                // These two resets must come before the switch so that a case hiding either button
                // does not leave it hidden for the next order bound into this holder.
                dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                // A switch on a String calls hashCode on the value, so a null orderStatus throws
                // NullPointerException here.
                switch (beanlist.get(position).getOrderStatus()) {
                    // Unpaid order: confirm_recive becomes the pay button and watch_transport the
                    // cancel button. The dialogs and requests for both are wired below.
                    case "UNPAID":
                        dataViewHolder.order_status_text.setText("待支付");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("支付订单");
                        dataViewHolder.watch_transport.setText("取消订单");
                        // Buy again asks for confirmation first. buyAgain runs only on yes, and
                        // the request's success moves to the main screen.
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        // Each tap builds a new bottom pay dialog, so the checkbox state never
                        // carries over from an earlier attempt.
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Dialog mcombinDialog = new Dialog(context, R.style.BottomDialog);
                                LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(
                                        R.layout.pay_package, null);
                                root.findViewById(R.id.close_combin_list)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mcombinDialog.dismiss();
                                            }
                                        });

                                TextView moneyView = (TextView) root.findViewById(R.id.tv_money);
                                Button payButton=(Button)root.findViewById(R.id.pay);
                                TextView wallet_yue = (TextView) root.findViewById(R.id.wallet_yue);
                                CheckBox paywallet = (CheckBox) root.findViewById(R.id.crash_pay_yue);
                                CheckBox payweichat = (CheckBox) root.findViewById(R.id.crash_pay_weichat);
                                CheckBox payalipay = (CheckBox) root.findViewById(R.id.crash_pay_alipay);
                                CheckBox paytransport = (CheckBox) root.findViewById(R.id.crash_pay_transport);
                                // Amount and button label both show the order's flowPrice, and
                                // toString runs on it, so a null flowPrice throws here.
                                moneyView.setText("￥"+beanlist.get(position).getFlowPrice().toString());
                                payButton.setText("支付金额￥"+beanlist.get(position).getFlowPrice().toString());
                                // Fills the balance label asynchronously. The dialog shows before
                                // the request returns, so the label keeps its layout text until
                                // then.
                                wallet(wallet_yue);
                                // The four checkbox listeners make the boxes act like radio
                                // buttons. Checking one unchecks the other three, whose listeners
                                // get false and do nothing, so there is no recursion. Unchecking a
                                // box leaves all four unchecked.
                                paywallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                        if (b) {
                                            payweichat.setChecked(false);
                                            payalipay.setChecked(false);
                                            paytransport.setChecked(false);
                                        }
                                    }
                                });
                                payweichat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                        if (b) {
                                            paywallet.setChecked(false);
                                            payalipay.setChecked(false);
                                            paytransport.setChecked(false);
                                        }
                                    }
                                });
                                payalipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                        if (b) {
                                            payweichat.setChecked(false);
                                            paywallet.setChecked(false);
                                            paytransport.setChecked(false);
                                        }
                                    }
                                });
                                paytransport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                        if (b) {
                                            payweichat.setChecked(false);
                                            payalipay.setChecked(false);
                                            paywallet.setChecked(false);
                                        }
                                    }
                                });
                               // Button press with nothing checked does nothing. With one box
                               // checked, only its branch fires: for example, the Alipay branch
                               // unchecks the other three before the later if tests run, so those
                               // tests see false.
                               payButton.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       if(payalipay.isChecked()){
                                           paywallet.setChecked(false);
                                           payweichat.setChecked(false);
                                           paytransport.setChecked(false);
                                           // Alipay and WeChat send an empty password. Only the
                                           // wallet path later passes the typed password to
                                           // getAliPayInfo.
                                           getAliPayInfo(position, "ALIPAY", "", paywallet, payweichat, payalipay, paytransport);

                                       }
                                       if(payweichat.isChecked()){
                                           paywallet.setChecked(false);
                                           payalipay.setChecked(false);
                                           paytransport.setChecked(false);
                                           getAliPayInfo(position, "WECHAT", "", paywallet, payweichat, payalipay, paytransport);

                                       }
                                       if(paywallet.isChecked()){
                                           // Wallet pay does not call getAliPayInfo directly.
                                           // InspectHavePass first checks that a pay password
                                           // exists and collects it.
                                           InspectHavePass(mcombinDialog, position, paywallet, payweichat, payalipay, paytransport);

                                       }
                                       if(paytransport.isChecked()){
                                           // Bank transfer fetches the payment methods and then
                                           // replaces this dialog with the bank-account sheet.
                                           getPayMethod(position, mcombinDialog);

                                       }


                                   }
                               });


                                // The dialog window is full width and sits at the bottom. Both
                                // branches of the screen-height test below apply the same
                                // MATCH_PARENT by WRAP_CONTENT layout, so screen height changes
                                // nothing for this dialog.
                                mcombinDialog.setContentView(root);
                                Window dialogWindow = mcombinDialog.getWindow();
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
                                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                                lp.x = 0; // 新位置X坐标
                                lp.y = 0; // 新位置Y坐标
                                // MeasureSpec value 0 means UNSPECIFIED with size 0, so root
                                // measures at its natural height before that height is copied into
                                // lp.
                                root.measure(0, 0);
                                lp.height = root.getMeasuredHeight();
                                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                DisplayMetrics dm = new DisplayMetrics();
                                wm.getDefaultDisplay().getMetrics(dm);
                                if (dm.heightPixels < 300) {
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                } else {
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,

                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                dialogWindow.setAttributes(lp);
                                mcombinDialog.show();
                            }
                        });
                        // Cancel asks for confirmation. On yes it fires cancelOrder and removes
                        // the row at once, without waiting for the server's answer.
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ConfirmDialog transportDialog = new ConfirmDialog(context, R.style.MyDialog);
                                transportDialog.setMessage("确认取消订单，取消后将无法恢复订单？");
                                transportDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        transportDialog.dismiss();
                                    }
                                });

                                transportDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {
                                        cancelOrder(position);
                                        transportDialog.dismiss();
                                        beanlist.remove(position);
                                        notifyItemRemoved(position);
                                        // Rows after the removed one shift up by one. Rebinding
                                        // them refreshes the positions their listeners captured.
                                        // Example: after removing row 2 of 5, the old row 3 is
                                        // rebound as position 2.
                                        notifyItemRangeChanged(position, beanlist.size());
                                    }
                                });
                                transportDialog.show();
                            }
                        });
                        break;
                    // Undelivered order: confirm_recive reminds the seller to ship through
                    // bringGoods, and the tracking button is hidden.
                    case "UNDELIVERED":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        // This tracking listener only becomes reachable when payStatus is UNPAID,
                        // because the check after the switch then shows watch_transport again.
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {


                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                bringGoods(position);
                            }
                        });
                        break;
                    // Delivered order: watch_transport, shown by the reset above, opens tracking,
                    // and confirm_recive confirms receipt after a warning dialog.
                    case "DELIVERED":
                        dataViewHolder.order_status_text.setText("待收货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This local dialog shadows the confirmDialog field. Its yes
                                // handler dismisses it before confirmReceive, which removes the
                                // row only if the reply contains 200.
                                ConfirmTransportDialog confirmDialog = new ConfirmTransportDialog(context, R.style.MyDialog);
                                confirmDialog.setTitle("收货提示");
                                confirmDialog.setMessage("注意：请确认货物是否收到！确定收货？");
                                confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesOnclick() {

                                        confirmDialog.dismiss();
                                        confirmReceive(position);

                                    }
                                });

                                confirmDialog.show();
                            }
                        });
                        break;

                    // Completed order: both action buttons are hidden. Buy again here skips the
                    // confirmation dialog and calls buyAgain directly.
                    case "COMPLETED":
                        dataViewHolder.order_status_text.setText("已完成");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e("buy", "onClick: buy");

                                buyAgain(position);
                            }
                        });
                        dataViewHolder.confirm_recive.setText("删除订单");
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(position);

                            }
                        });
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        break;
                    // Cancelled order: watch_transport becomes delete. deleteOrder removes the row
                    // only after the server responds.
                    case "CANCELLED":
                        dataViewHolder.order_status_text.setText("已取消");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setText("删除订单");
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(position);

                            }
                        });
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        break;
                    // PAID is handled like UNDELIVERED: the status text reads awaiting shipment
                    // and confirm_recive sends a shipping reminder.
                    case "PAID":
                        dataViewHolder.order_status_text.setText("待发货");
                        dataViewHolder.download_ident.setVisibility(View.GONE);
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setText("提醒发货");
                        dataViewHolder.buy_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                        dataViewHolder.watch_transport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, TransportActivity.class);
                                intent.putExtra("tracesSn", beanlist.get(position).getSn());
                                context.startActivity(intent);
                            }
                        });
                        dataViewHolder.watch_transport.setVisibility(View.GONE);
                        dataViewHolder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bringGoods(position);
                            }
                        });
                        break;
                }

                // groupNum holds comma-separated quantities that are summed into the piece count.
                // Example: "2,3,5" gives 10. Null counts as "0". An empty string splits into one
                // empty element, and Integer.parseInt rejects it with NumberFormatException.
                String str = beanlist.get(position).getGroupNum();
                if (str == null)
                    str = "0";

                String arr[] = str.split(",");
                int sum = 0;
                for (String s : arr
                ) {
                    int b = Integer.parseInt(s);
                    sum = sum + b;
                }
                // The count line shows the number of distinct items (the size of orderItems) and
                // the summed piece count.
                dataViewHolder.count_order_num.setText("共" + beanlist.get(position).getOrderItems().size() + "" + "个品种" + sum + "件商品");
                dataViewHolder.order_price.setText("¥" + beanlist.get(position).getFlowPrice().toString());
                // This runs after the switch. An unpaid order shows its cancel button; one still
                // listed as unpaid but paid meanwhile loses its pay and cancel buttons. Every other
                // order keeps the buttons its case set.
                if (Objects.equals(beanlist.get(position).getPayStatus(), "UNPAID")) {
                    dataViewHolder.watch_transport.setVisibility(View.VISIBLE);
                } else if (Objects.equals(beanlist.get(position).getOrderStatus(), "UNPAID")) {
                    dataViewHolder.watch_transport.setVisibility(View.GONE);
                    dataViewHolder.confirm_recive.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footHolder = (FooterViewHolder) holder;
        }


    }

    /**
     * Asks the server whether a wallet pay password exists. A body containing false offers to open
     * SettingActivity with fragid 3. Otherwise the pay sheet closes and a password dialog opens,
     * and its button sends a WALLET payment with the typed password.
     */
    private void InspectHavePass(Dialog mcombinDialog, int position, CheckBox paywallet, CheckBox payweichat, CheckBox payalipay, CheckBox paytransport) {
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/wallet/wallet/check").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // This is a plain substring test on the raw body, not parsed JSON.
                        if (response.contains("false")){
                            SetingPasswordDialog confirmDialog = new SetingPasswordDialog(context, R.style.MyDialog);
                            confirmDialog.setMessage("您还未设置支付密码，现在去设置?");

                            // This dialog only sets a yes listener. Leaving it goes through
                            // whatever SetingPasswordDialog does by itself.
                            confirmDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    confirmDialog.dismiss();
                                    Intent im = new Intent(context, SettingActivity.class);
                                    im.putExtra("fragid", 3);
                                    context.startActivity(im);
                                }
                            });
                            confirmDialog.show();
                        }else {
                            mcombinDialog.dismiss();
                            Dialog combinDialog = new Dialog(context, R.style.BottomDialog);
                            LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(
                                    R.layout.writepass_package, null);
                            //初始化视图
                            root.findViewById(R.id.close_combin_list)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            combinDialog.dismiss();
                                        }
                                    });
                            TextView moneyView = root.findViewById(R.id.tv_money);
                            Button payButton=(Button)root.findViewById(R.id.pay);
                            VerifyCodeEditText pass = root.findViewById(R.id.pass);

                            moneyView.setText("￥"+beanlist.get(position).getFlowPrice().toString());
                            payButton.setText("支付金额￥"+beanlist.get(position).getFlowPrice().toString());
                            payButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With an empty input the press is ignored and the dialog
                                    // stays open.
                                    if(!pass.getInputValue().equals("")) {
                                        combinDialog.dismiss();
                                        getAliPayInfo(position, "WALLET", pass.getInputValue(), paywallet, payweichat, payalipay, paytransport);
                                    }
                                }
                            });
                            combinDialog.setContentView(root);
                            Window dialogWindow = combinDialog.getWindow();
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                            lp.x = 0; // 新位置X坐标
                            lp.y = 0; // 新位置Y坐标
                            root.measure(0, 0);
                            lp.height = root.getMeasuredHeight();
                            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics dm = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(dm);
                            // Unlike the pay dialog, a screen 300 pixels tall or more gets a fixed
                            // 900-pixel window height here.
                            if (dm.heightPixels < 300) {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,

                                        900);
                            }
                            dialogWindow.setAttributes(lp);
                            combinDialog.show();
                            // The wallet box is left checked and the others are cleared. When the
                            // WALLET response arrives, getAliPayInfo then skips the Alipay and
                            // WeChat branches and only checks for success.
                            payalipay.setChecked(false);
                            payweichat.setChecked(false);
                            paytransport.setChecked(false);
                        }

                    }
                });
    }

    /**
     * Shows the bank-transfer account in a bottom sheet. Texts and the copy action come from the
     * BANK_TRANSFER entry of the method list, and if several match, the last one wins. With a null
     * Bean or no match, the texts keep their layout values and copy does nothing.
     */
    private void TradeBank(PayMeyhodBean Bean, int position) {
        bottomSheetDialog = new BottomSheetDialog(context);
        // 填充自定义布局
        @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        // 设置布局给BottomSheetDialog
        bottomSheetDialog.setContentView(sheetView);
        // 显示BottomSheetDialog
        bottomSheetDialog.show();
        // The views are looked up through the shown dialog's window, which contains the inflated
        // sheetView.
        TextView trade_company = bottomSheetDialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = bottomSheetDialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = bottomSheetDialog.getWindow().findViewById(R.id.trade_account);
        TextView close_dialog = bottomSheetDialog.getWindow().findViewById(R.id.close_dialog);
        Button canel_pay = bottomSheetDialog.getWindow().findViewById(R.id.canel_pay);
        Button aleary_pay = bottomSheetDialog.getWindow().findViewById(R.id.aleary_pay);
        Button copy = bottomSheetDialog.getWindow().findViewById(R.id.copy_);
        if (Bean != null) {
            for (int i = 0; i < Bean.getData().size(); i++) {
                if (Objects.equals(Bean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText((String) Bean.getData().get(i).getAccountName());
                    trade_bank_name.setText((String) Bean.getData().get(i).getSubbranch());
                    trade_account.setText((String) Bean.getData().get(i).getAccount());
                    // The clipboard text is account name, branch and account number, one per line.
                    String Message = Bean.getData().get(i).getAccountName() + "\n" + Bean.getData().get(i).getSubbranch() + "\n" + Bean.getData().get(i).getAccount();
                    copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Sntext", Message);
                            cm.setPrimaryClip(clipData);
                            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        // The already-paid button closes the sheet and tells the server, through notificat, that a
        // bank transfer was made for this order's sn.
        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                notificat(beanlist.get(position).getClientType(), "ORDER", beanlist.get(position).getSn(), bottomSheetDialog);
            }
        });
        // design_bottom_sheet is the Material BottomSheetDialog container. Clearing its background
        // lets the custom layout's own shape show through.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * PUTs clientType, orderType and sn as a form to the bank-transfer pay endpoint. The String
     * onError from ContextCallBack parses an ErrorBrean and toasts its msg on the UI thread, but
     * only when context is an Activity.
     */
    private void notificat(String clientType, String orderType, String sn, BottomSheetDialog bottomSheetDialog) {
        FormBody formBody = new FormBody.Builder()
                .add("clientType", clientType)
                .add("orderType", orderType)
                .add("sn", sn)
                .build();
        OkHttpUtils.put()
                .requestBody(formBody)
                .url("https://mall.example/wholesale/buyer/purchaser/payment/cashier/pay/BANK_TRANSFER/APP")
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String resquetBean) {
                        ErrorBrean errorBrean = new Gson().fromJson(resquetBean, ErrorBrean.class);
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new ToastUtil(context, R.layout.center_error, errorBrean.getMsg()).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by the body containing the text 200. It then shows the
                        // follow-up dialog that leads to the order detail.
                        if (response.contains("200")) {
                            bottomSheetDialog.dismiss();
                            showConfirmDialog(sn, bottomSheetDialog);
                        }
                    }
                });

    }

    /**
     * Tells the user the platform was asked to confirm the transfer, in text 13.33 size. Yes opens
     * OrderDetilActivity with this sn, then closes both the sheet and the dialog.
     */
    private void showConfirmDialog(String sn, BottomSheetDialog bottomSheetDialog) {
        SetingPasswordDialog confirmDialog = new SetingPasswordDialog(context, R.style.MyDialog);
        confirmDialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。", (float) 13.33);

        confirmDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {

                Intent im = new Intent(context, OrderDetilActivity.class);
                im.putExtra("waitpaysn", sn);
                context.startActivity(im);
                bottomSheetDialog.dismiss();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Fetches the payment method list with a loading dialog, which needs an Activity context. It
     * then closes the pay dialog and opens the bank sheet with the parsed list.
     */
    private void getPayMethod(int position, Dialog mdialog) {
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/payment/method").build().execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: " + response);
                // If parsing yields null, TradeBank still opens and only the close and cancel
                // buttons do anything.
                PayMeyhodBean bean = new Gson().fromJson(response, PayMeyhodBean.class);
                mdialog.dismiss();
                TradeBank(bean, position);
            }
        });
    }

    /**
     * Fetches customer-care data. When data is present it closes the given dialog, copies the bank
     * account through paymethod, and opens WebActivity on the returned h5 link with the robot
     * name.
     */
    private void weichat(ConfirmDialog confirmDialog) {
        OkHttpUtils.get().url("https://mall.example/wholesale/essential/common/common/cust/care").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                WeChatBean bean = new Gson().fromJson(response, WeChatBean.class);
                if (bean.getData() != null) {
                    confirmDialog.dismiss();
                    paymethod();
                    String link_morelink = bean.getData().getH5();
                    Intent im = new Intent(context, WebActivity.class);
                    im.putExtra("morelink", link_morelink);
                    im.putExtra("cust_name", bean.getData().getRobotName());
                    context.startActivity(im);
                }
            }

        });
    }

    /**
     * Fetches the BANK_TRANSFER account and copies account, bank name, branch and account name,
     * one per line, to the clipboard.
     */
    private void paymethod() {
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/payment/method/method/BANK_TRANSFER").build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are matched on the exception text, and only a 400 shows the
                        // info-error toast.
                        if (e.toString().contains("400") || e.toString().contains("400")) {
                            Toast.makeText(context, "信息错误~", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CashpayRes response_info = new Gson().fromJson(response, CashpayRes.class);
                        if (response_info != null) {
                            ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Sntext", response_info.getData().getAccount()
                                    + "\n" + response_info.getData().getBankName() + "\n" +
                                    response_info.getData().getSubbranch() + "\n" + response_info.getData().getAccountName());
                            cm.setPrimaryClip(clipData);
                            Toast.makeText(context, "账户信息已复制", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Loads the wallet and writes the balance into the given label. The parsed bean is kept in
     * memberWalletBean.
     */
    public void wallet(TextView wallet_yue) {
        OkHttpUtils.get().url("https://mall.example/wholesale/buyer/purchaser/wallet/wallet").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                        wallet_yue.setText("账户余额￥" + memberWalletBean.getData().getMemberWallet().toString());

                    }
                });
    }

    /**
     * Deletes the order by sn. Any response body counts as success and removes the row. Errors
     * leave the list untouched.
     */
    private void deleteOrder(int position) {
        String url = "https://mall.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn();
        OkHttpUtils.delete().url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                beanlist.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, beanlist.size());
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * POSTs receipt for this order's sn. Only a body containing 200 shows the toast and removes
     * the row, and the range notify keeps later rows' captured positions current.
     */
    public void confirmReceive(int position) {
        String url = "https://mall.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn() + "/receiving";
        OkHttpUtils.post().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("200")) {
                    Toast toast = Toast.makeText(context, "确认收货成功!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    beanlist.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, beanlist.size());
                }
            }

        });
    }

    /**
     * POSTs a cancel with an empty reason and ignores both outcomes. The caller removes the row
     * itself.
     */
    public void cancelOrder(int position) {
        String url = "https://mall.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn() + "/cancel";
        OkHttpUtils.post().url(url).addParams("reason", "").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    /**
     * Sends the ship-reminder GET for the order. A body containing 200 shows a toast, and nothing
     * else changes.
     */
    public void bringGoods(int position) {
        String url = "https://mall.example/wholesale/buyer/purchaser/order/order/" + beanlist.get(position).getSn() + "/bring";
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("200")) {
                    Toast.makeText(context, "催发货成功", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Posts orderSn to put the order's items in the cart again. On a body containing 200 it opens
     * MainActivity with index 1.
     */
    public void buyAgain(int position) {

        OkHttpUtils.post().url("https://mall.example/wholesale/buyer/purchaser/trade/carts/order/again")
                .addParams("orderSn", beanlist.get(position).getSn())
                .build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("200")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                }
            }

        });

    }

    /**
     * Sends the pay request for one order. pay_method fills the URL path segment and takes the
     * values ALIPAY, WECHAT or WALLET from the callers. The response is then routed by the
     * checkbox states at the time it arrives, so those boxes must still show the chosen method.
     */
    public void getAliPayInfo(int position, String pay_method, String password, CheckBox paywallet, CheckBox payweichat, CheckBox payalipay, CheckBox paytransport) {
        Map<String, String> parames = new HashMap();
        parames.put("orderType", "ORDER");
        parames.put("sn", beanlist.get(position).getSn());
        parames.put("password", password);
        parames.put("clientType", "APP");
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : parames.entrySet()) {
            // Null map values become empty strings, because a form field needs a non-null value.
            formBuilder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        String url = "https://mall.example/wholesale/buyer/purchaser/payment/cashier/pay/" + pay_method + "/APP";
        OkHttpUtils.put().requestBody(formBuilder.build()).url(url).build().execute(new StringDialogCallback((Activity) context) {

            @Override
            public void onError(Call call, Exception e, int id) {

                // Failures are told apart by codes found in the exception text. The first test
                // reads toString and the second reads getMessage, guarded against null.
                if (e.toString().contains("32005")) {
                    Toast.makeText(context, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                if (e.getMessage() != null && e.getMessage().contains("34001")) {
                    Toast.makeText(context, "余额不足以支付订单，请充值!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onResponse(String response, int id) {

                // Needs both the success text and 32001 in the body. It then opens
                // PaySuccessActivity with the sn and finishes the hosting Activity.
                if (response.contains("支付成功") && response.contains("32001")) {
                    Intent added = new Intent(context, PaySuccessActivity.class);

                    added.putExtra("successSn", beanlist.get(position).getSn());
                    context.startActivity(added);
                    ((Activity) context).finish();
                }
                if (payalipay.isChecked()){
                    // fastjson takes the data field as a raw string. That string is the order info
                    // handed to the Alipay SDK.
                    info = JSON.parseObject(response).getString("data");
                    payV2(info);
                }
                if (payweichat.isChecked()){
                    WeChatPayBean weChatPayBean = new Gson().fromJson(response, WeChatPayBean.class);
                    if (weChatPayBean.getData() != null) {
                        // 调用微信支付
                        startWechatPay(weChatPayBean.getData());

                    }
                }


            }
        });

    }

    /**
     * Registers the app id from the response and sends a PayReq built only from server-supplied
     * fields, so the server must return every field the WeChat SDK checks.
     */
    private void startWechatPay(WeChatPayBean.DataBean data) {
        final IWXAPI msgApi1 = WXAPIFactory.createWXAPI(context, data.getAppid(), false);

        msgApi1.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        msgApi1.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true
     * argument asks the SDK to show its loading UI, and the result map is posted to mHandler under
     * SDK_PAY_FLAG.
     */
    public void payV2(String orderInfo) {
        final String orderInfos = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfos, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shorthand for the four-argument form with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info, PayResult result) {
        showAlert(ctx, info, result, null);
    }

    /**
     * Shows the memo of the pay result, and both buttons just dismiss. It is static, so it uses
     * the given ctx rather than the adapter's context.
     */
    private static void showAlert(Context ctx, String info, PayResult result, DialogInterface.OnDismissListener onDismiss) {
        ConfirmDialog confirmDialog = new ConfirmDialog(ctx, R.style.MyDialog);
        confirmDialog.setMessage(result.getMemo());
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
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before addList is called.
        return beanlist == null ? 0 : beanlist.size();
    }

    /**
     * The position comes from the attached RecyclerView, and the listener receives the matching
     * record from beanlist.
     */
    @Override
    public void onClick(View v) {
        int position = recyclerView.getChildAdapterPosition(v);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(recyclerView, v, position, beanlist.get(position));
        }
    }

    /**
     * Position 0 sets ITEM_DATA, and every position returns currentType, which is always
     * ITEM_DATA.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            currentType = ITEM_DATA;
        }
        return currentType;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the RecyclerView so onClick can map a clicked row view to its adapter position.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Drops the reference when detached, so a detached adapter does not hold its RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }


    /**
     * Looks up the row's views once per holder, so each bind only sets text, visibility and
     * listeners.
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

        public DataViewHolder(Context context, View inflate) {
            super(inflate);
            order_id = (TextView) inflate.findViewById(R.id.order_id);
            order_status_text = (TextView) inflate.findViewById(R.id.order_status_text);
            count_order_num = (TextView) inflate.findViewById(R.id.count_order_num);
            order_price = (TextView) inflate.findViewById(R.id.order_price);
            copy_orderid = (TextView) inflate.findViewById(R.id.copy_orderid);
            download_ident = (Button) inflate.findViewById(R.id.download_ident);
            watch_transport = (Button) inflate.findViewById(R.id.watch_transport);
            buy_again = (Button) inflate.findViewById(R.id.buy_again);
            confirm_recive = (Button) inflate.findViewById(R.id.confirm_recive);
            grid_view = (GridView) inflate.findViewById(R.id.grid_view);
            ll_more = (LinearLayout) inflate.findViewById(R.id.ll_more);
        }

    }

    /**
     * Holds no views of its own.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(Context context, View inflate) {
            super(inflate);
        }

    }

    /**
     * Receives the RecyclerView, the clicked row view, its position and the order record at that
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View item, int position, AllOrderBean.Data.Records record);
    }

}
