/*
 * Shows a buyer's orders as RecyclerView rows and runs each row's order actions against the shop's
 * web API. onBindViewHolder picks each row's labels and click handlers from the order's status
 * string. Those handlers call the request methods below: cancel, delete, confirm receipt, remind
 * shipping, buy again and pay. Every request method looks its order up in the shared beanlist by
 * row index, and the cancel, delete and confirm methods remove that entry on success. Payment goes
 * getAliPayInfo → payV2 on a worker thread → mHandler on the adapter's thread → showAlert, with
 * the order string passed through the static info field.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.view.ConfirmTransportDialog;
import com.quaratra.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.transport.TransportActivity;
import com.quaratra.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.quaratra.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.quaratra.squirrelCloudPicking.user.bean.SelectOrderBean;
import com.quaratra.squirrelCloudPicking.user.view.PasswordInputView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * One adapter serves the whole order list, and the list it was given is the one it edits when
 * orders are removed.
 */
public class SelectOrderAdapter extends RecyclerView.Adapter<SelectOrderAdapter.ViewHoder> {
    private final Context context;
    /**
     * Held by reference, not copied, so a successful cancel, delete or receipt confirmation also
     * removes the order from the caller's list.
     */
    private final List<SelectOrderBean.Data.Records> beanlist;
    /**
     * Used as Message.what in payV2, and must equal the value matched in mHandler's switch (1), or
     * Alipay results are dropped.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Reassigned on every bind, so it refers only to the grid adapter of the row bound most
     * recently; each row's GridView keeps its own instance.
     */
    private SelectGirdAdapter adapter;
    /**
     * Filled by wallet() when its balance request returns, and replaced on each later call.
     */
    private MemberWalletBean memberWalletBean;
    /**
     * Static, so it is shared by every adapter instance; getAliPayInfo stores the server's "data"
     * string here just before handing it to payV2.
     */
    private static  String info;
    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * creates the adapter; payV2's worker thread posts the Alipay result here so that showAlert
     * runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // payV2 puts the Map returned by PayTask.payV2 in msg.obj, so this unchecked
                    // cast matches what is sent under flag 1.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(map);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       showAlert(context, "支付成功", payResult);
                    } else {
                        showAlert(context, "支付失败", payResult);
                    }
                    break;
            }
        }
    };
    /**
     * Stores both arguments as given; context must be an Activity for the payment paths, which
     * cast it.
     */
    public SelectOrderAdapter(Context context, List<SelectOrderBean.Data.Records> beanlist) {
        this.context = context;
        this.beanlist = beanlist;
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the item layout's own root layout attributes are not applied, and
        // RecyclerView supplies default layout params.
        View view = View.inflate(context, R.layout.item_select_order,null);
        return new ViewHoder(view);
    }


    /**
     * 为控件赋值
     * @param hoder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHoder hoder, int position) {
        // Matches getItemCount, which reports 0 for a null list, so this branch only matters as a
        // guard.
        if (beanlist != null) {
            //显示集合中的订单号
            hoder.order_id.setText(beanlist.get(position).getSn());
            //复制订单号
            hoder.copy_orderid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the order's sn as plain text with the label "Sntext", then toasts the
                    // sn followed by the copied notice.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Sntext", beanlist.get(position).getSn());
// 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(context,beanlist.get(position).getSn()+"已复制",Toast.LENGTH_SHORT).show();
                }
            });
            // Each row gets a fresh grid adapter over that order's own item list, so recycled rows
            // never show another order's items.
            adapter = new SelectGirdAdapter(beanlist.get(position).getOrderItems(), context);
            hoder.grid_view.setAdapter(adapter);
            //查看订单详情
            hoder.ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the pay status, not the order status used by the switch below; only
                    // PAID or CANCEL open the detail screen, and a tap on any other pay status
                    // does nothing.
                    if (beanlist.get(position).getPayStatus().equals("PAID") || beanlist.get(position).getPayStatus().equals("CANCEL")) {
                        Intent intent = new Intent(context, OrderDetilActivity.class);
                        intent.putExtra("waitpaysn", beanlist.get(position).getSn());
                        context.startActivity(intent);
                    }
                }
            });
            // Rows are recycled, and the CANCELLED and COMPLETED cases hide confirm_recive while
            // UNPAID renames watch_transport, so both are reset before every switch to keep an
            // earlier row's state from leaking in.
            hoder.confirm_recive.setVisibility(View.VISIBLE);
            hoder.watch_transport.setText("查看物流");
            // A status matching none of the cases keeps the labels and listeners the recycled view
            // already had, apart from the two resets above.
            switch (beanlist.get(position).getOrderStatus()) {
                // Unpaid orders turn the two right-hand buttons into "pay" (confirm_recive) and
                // "cancel" (watch_transport).
                case "UNPAID":
                    hoder.order_status_text.setText("待支付");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setText("支付订单");
                    hoder.watch_transport.setText("取消订单");
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    //支付订单
                    hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹出选择框
                            Dialog mcombinDialog = new Dialog(context, R.style.BottomDialog);
                            // The bottom sheet is inflated fresh on every tap, so checkbox states
                            // start from the layout's defaults each time it opens.
                            LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(
                                    R.layout.pay_package, null);
                            //初始化视图
                            root.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mcombinDialog.dismiss();
                                }
                            });

                            TextView tv_money = root.findViewById(R.id.tv_money);
                            Button pay = root.findViewById(R.id.pay);
                            TextView wallet_yue=root.findViewById(R.id.wallet_yue);
                            //单选按钮
                            CheckBox paywallet = root.findViewById(R.id.crash_pay_yue);
                                    CheckBox payweichat = root.findViewById(R.id.crash_pay_weichat);
                                    CheckBox payalipay = root.findViewById(R.id.crash_pay_alipay);
                                    CheckBox paytransport = root.findViewById(R.id.crash_pay_transport);
                            // Both the header and the pay button show flowPrice, and the wallet()
                            // call after them fills the balance text once its request returns.
                            tv_money.setText("¥"+beanlist.get(position).getFlowPrice().toString());
                            pay.setText("支付金额¥"+beanlist.get(position).getFlowPrice().toString());
                            //钱包
                            wallet(wallet_yue);
                            // The Alipay check runs first, and it clears the wallet box, so the
                            // wallet branch below cannot also run in the same tap; the wallet
                            // branch runs only if Alipay was not checked.
                            pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                   //支付宝
                                    if(payalipay.isChecked()){

                                        // Clearing the other boxes before the request matters
                                        // because getAliPayInfo's callback checks payalipay again,
                                        // and calls payV2 only if it is still checked.
                                        paywallet.setChecked(false);
                                        payweichat.setChecked(false);
                                        paytransport.setChecked(false);
                                        getAliPayInfo(position,"ALIPAY","",paywallet,payweichat,payalipay,paytransport);


                                    }
                                    //余额
                                    if (paywallet.isChecked()){
                                        // Wallet payment closes the method sheet and opens a
                                        // second sheet that asks for the payment password before
                                        // any request is sent.
                                        mcombinDialog.dismiss();
                                        Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                        LinearLayout root1 = (LinearLayout) LayoutInflater.from(context).inflate(
                                                R.layout.writepass_package, null);
                                        root1.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                        TextView tv_money = root1.findViewById(R.id.tv_money);
                                        Button pay = root1.findViewById(R.id.pay);
                                        PasswordInputView pass = root1.findViewById(R.id.pass);
                                        tv_money.setText("¥"+beanlist.get(position).getFlowPrice().toString());
                                        pay.setText("支付金额¥"+beanlist.get(position).getFlowPrice().toString());
                                        pay.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // An empty password does nothing, and the sheet
                                                // stays open for another try.
                                                if (pass.getPassword().equals("")){

                                                }else {
                                                    dialog.dismiss();
                                                    // Sends payType "WALLET" with the entered password;
                                                    // payalipay is unchecked at this point (it is
                                                    // cleared once this sheet is shown), so the response
                                                    // path never starts the Alipay SDK.
                                                    getAliPayInfo(position,"WALLET",pass.getPassword(),paywallet,payweichat,payalipay,paytransport);

                                                }
                                            }
                                        });
                                        dialog.setContentView(root1);
                                        Window dialogWindow1 = dialog.getWindow();
                                        dialogWindow1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        dialogWindow1.setGravity(Gravity.BOTTOM);
                                        WindowManager.LayoutParams lp1 = dialogWindow1.getAttributes(); // 获取对话框当前的参数值
                                        lp1.x = 0; // 新位置X坐标
                                        lp1.y = 0; // 新位置Y坐标
                                        root1.measure(0,0);
                                        lp1.height = root1.getMeasuredHeight();
                                        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                        DisplayMetrics metrics1 = new DisplayMetrics();
                                        wm1.getDefaultDisplay().getMetrics(metrics1);
                                        // Screens under 300 px tall let the sheet wrap its
                                        // content; any taller screen gets a fixed 900 px sheet
                                        // height.
                                        if (metrics1.heightPixels < 300) {
                                            dialogWindow1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        } else {
                                            dialogWindow1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                                        }
                                        dialogWindow1.setAttributes(lp1);
                                        dialog.show();
                                        // Runs right after the password sheet is shown, so only
                                        // the wallet box stays checked on the first sheet.
                                        payalipay.setChecked(false);
                                        payweichat.setChecked(false);
                                        paytransport.setChecked(false);
                                    }
                                }
                            });
                            // Same layout steps as the password sheet: full width, pinned to the
                            // bottom, and x/y offsets set to 0.
                            mcombinDialog.setContentView(root);
                            Window dialogWindow = mcombinDialog.getWindow();
                            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialogWindow.setGravity(Gravity.BOTTOM);
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                            lp.x = 0; // 新位置X坐标
                            lp.y = 0; // 新位置Y坐标
                            root.measure(0,0);
                            lp.height = root.getMeasuredHeight();
                            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(metrics);
                            // Screens under 300 px tall wrap the content, and taller ones get a
                            // fixed 1200 px height, which is taller than the password sheet's 900
                            // px.
                            if (metrics.heightPixels < 300) {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            } else {
                                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1200);
                            }
                            dialogWindow.setAttributes(lp);
                            mcombinDialog.show();

                        }
                    });
                    //取消订单
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cancelOrder is only called from the confirm button; the dismiss in
                            // that handler runs right after the request starts, without waiting
                            // for the response.
                            ConfirmDialog dialog = new ConfirmDialog(context, R.style.MyDialog);
                            dialog.setMessage("确认取消订单，取消后将无法恢复订单？");
                            dialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
                                @Override
                                public void onYesOnclick() {
                                    //取消订单
                                    cancelOrder(position);
                                    dialog.dismiss();

                                }
                            });
                            dialog.show();
                        }
                    });
                    break;
                // Paid orders show the awaiting-shipment label; confirm_recive becomes a shipping
                // reminder (bringGoods) and watch_transport opens tracking by sn.
                case "PAID":
                    hoder.order_status_text.setText("待发货");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setText("提醒发货");
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    //查看物流
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, TransportActivity.class);
                            intent.putExtra("tracesSn",beanlist.get(position).getSn());
                            context.startActivity(intent);
                        }
                    });
                    hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bringGoods(position);
                        }
                    });
                    break;
                // Handled exactly like PAID: same label, same reminder button and same tracking
                // screen.
                case "UNDELIVERED":
                    hoder.order_status_text.setText("待发货");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setText("提醒发货");
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    //查看物流
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, TransportActivity.class);
                            intent.putExtra("tracesSn",beanlist.get(position).getSn());
                            context.startActivity(intent);
                        }
                    });
                    hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bringGoods(position);
                        }
                    });
                    break;
                // Unlike the other cases, this one leaves download_ident's visibility as the
                // recycled view had it; confirm_recive asks for confirmation before calling
                // confirmReceive.
                case "DELIVERED":
                    hoder.order_status_text.setText("待收货");
                    hoder.confirm_recive.setText("确认收货");
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    //查看物流
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, TransportActivity.class);
                            intent.putExtra("tracesSn", beanlist.get(position).getSn());
                            context.startActivity(intent);
                        }
                    });
                    //确认收货
                    hoder.confirm_recive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before confirmReceive runs, and the row
                            // disappears only if the server's reply passes the success check.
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
                                    //确认收货
                                    confirmReceive(position);
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                    break;

                // Cancelled orders hide the confirm button and turn watch_transport into a delete
                // button that calls deleteOrder right away, with no confirmation dialog.
                case "CANCELLED":
                    hoder.order_status_text.setText("已取消");
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setVisibility(View.GONE);
                    hoder.watch_transport.setText("删除订单");
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteOrder(position);
                        }
                    });
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    break;
                // Completed orders keep buy-again and tracking, and hide download_ident and
                // confirm_recive.
                case "COMPLETED":
                    hoder.order_status_text.setText("已完成");
                    //再次购买
                    hoder.buy_again.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgain(position);
                        }
                    });
                    hoder.download_ident.setVisibility(View.GONE);
                    hoder.confirm_recive.setVisibility(View.GONE);
                    //查看物流
                    hoder.watch_transport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, TransportActivity.class);
                            intent.putExtra("tracesSn",beanlist.get(position).getSn());
                            context.startActivity(intent);
                        }
                    });
                    break;
            }
           // Set after the switch for every status, including any status that matches no case.
           hoder.order_price.setText("¥"+beanlist.get(position).getFlowPrice().toString());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from being called for it.
        return  beanlist==null ? 0:beanlist.size();
    }
   /**
    * Loads the member's wallet balance with a GET request, and on success writes it into the given
    * TextView; a failed request only shows a toast.
    */
   public  void wallet(TextView wallet_yue){
        String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/wallet/wallet";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(context, "获取余额失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                 Gson gson = new Gson();
                // Stores the parsed bean in the shared field before reading it, so the field
                // always holds the latest reply from the server.
                memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                wallet_yue.setText("账户余额￥"+memberWalletBean.getData().getMemberWallet().toString());
            }
        });
    }

    /**
     * 删除订单
     * @param potion
     */
     private void deleteOrder(final int potion){
         // The order's sn becomes the last path segment, and the request uses HTTP DELETE.
         String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/order/order/"+beanlist.get(potion).getSn();
         OkHttpUtils.delete()
                 .url(url)
                 .build().execute(new StringCallback() {
             @Override
             public void onError(Call call, Exception e, int i) {

             }

             @Override
             public void onResponse(String response, int i) {
                 // Success is judged by the raw response text containing "200" anywhere in it; a
                 // failed request does nothing at all, while a reply without "200" shows a toast.
                 if (response.contains("200")) {
                     beanlist.remove(potion);

                     notifyItemRemoved(potion);
                     // Rows after the removed one must be rebound, because their click listeners
                     // captured their old positions. With five orders and index 1 removed, this
                     // rebinds 4 items starting at index 1.
                     notifyItemRangeChanged(potion,beanlist.size());
                 } else {
                     Toast.makeText(context, "删除订单失败", Toast.LENGTH_SHORT).show();
                 }
             }
         });
     }

    /**
     * 确认收货
     */
    public void confirmReceive(final int position){
        // POSTs to the order's receiving path; on a reply containing "200" it toasts and drops the
        // row, and on an error or any other reply it does nothing.
        String urlSn = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/order/order/"+beanlist.get(position).getSn()+"/receiving";
        OkHttpUtils.post()
                .url(urlSn)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Removal follows the same pattern as deleteOrder, so the rows below
                        // rebind with their new indexes.
                        if(s.contains("200")){
                            Toast toast = Toast.makeText(context, "确认收货成功!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                            toast.show();
                            beanlist.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position,beanlist.size());
                        }
                    }
                });
    }
    /**
     * 取消订单
     */
    public void  cancelOrder(int potion){
        String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/order/order/"+beanlist.get(potion).getSn()+"/cancel";
        // POSTs to the order's cancel path with an empty "reason" parameter; both an error and a
        // reply without "200" show the same failure toast.
        OkHttpUtils.post()
                .url(url)
                .addParams("reason","")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(context, "取消订单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (s.contains("200")) {
                            beanlist.remove(potion);
                            notifyItemRemoved(potion);
                            notifyItemRangeChanged(potion,beanlist.size());
                        } else {
                            Toast.makeText(context, "取消订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 催发货
     */
    public void bringGoods(int potion){

        // Sends a GET to the order's bring path; only a reply containing "200" gives feedback, and
        // failures are silent.
        String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/order/order/"+beanlist.get(potion).getSn()+"/bring";
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(s.contains("200")){
                            Toast.makeText(context, "催发货成功", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * 再次购买
     */
    public void buyAgain(int position){
        // POSTs the order's sn as orderSn; on a reply containing "200" it starts MainActivity, and
        // other replies or errors do nothing.
        String url2 = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/trade/carts/order/again";
        OkHttpUtils.post()
                .url(url2)
                .addParams("orderSn", beanlist.get(position).getSn())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if(s.contains("200")){
                            //前往结算页面
                            Intent intent = new Intent(context, MainActivity.class);
                            // Passes 1 under the key "index" for MainActivity to read.
                            intent.putExtra("index", 1);
                            context.startActivity(intent);

                        }
                    }
                });

    }
    /**
     * 获取支付宝订单信息
     */
    public void getAliPayInfo(int potion, String payType, String password, CheckBox paywallet, CheckBox payweichat,CheckBox payalipay,CheckBox paytransport) {
        // payType is put into the path, e.g. "ALIPAY" gives …/cashier/pay/ALIPAY/APP and "WALLET"
        // gives …/cashier/pay/WALLET/APP.
        String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/payment/cashier/pay/"+payType+"/APP";
        Map<String, String> mPairs = new HashMap<String, String>();
        mPairs.put("orderType", "ORDER");
        mPairs.put("sn", beanlist.get(potion).getSn());
        // Alipay calls pass "", so a password field is always sent, even when it is empty.
        mPairs.put("password",password);
        mPairs.put("clientType", "APP");
        // Sent as a form, so the password stays out of the URL.
        FormBody.Builder form = new FormBody.Builder();
        // Null values are turned into empty strings before being added, so every key in the map
        // appears in the form; the map is a HashMap, so field order is not fixed.
        for (Map.Entry<String, String> entry : mPairs.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // Sent as HTTP PUT; the cast requires context to be an Activity, and StringDialogCallback
        // takes that Activity.
        OkHttpUtils.put().requestBody(form.build()).url(url).build().execute(new StringDialogCallback((Activity) context) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Chooses the toast by whether the exception's text contains "32005"; any other
                // error gets the general retry message.
                if(e.toString().contains("32005")){
                    Toast.makeText(context, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "支付失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onResponse(String response, int i) {
                com.alibaba.fastjson.JSONObject payInfo = JSON.parseObject(response);
                 // The data string is read before any branch. When the response contains both the
                 // success text and "32001", the code opens PaySuccessActivity with this sn and
                 // finishes the host Activity, and it still goes on to store data below.
                 String data = payInfo.getString("data");
                 //余额支付
                if(response.contains("支付成功")&&response.contains("32001")){
                    Intent intent = new Intent(context, PaySuccessActivity.class);
                    intent.putExtra("successSn",beanlist.get(potion).getSn());
                    context.startActivity(intent);
                    ((Activity)context).finish();

                }
                // Stored in the static field, then read back as the order string for payV2 only if
                // payalipay is still checked.
                info = data;
                if(payalipay.isChecked()){
                    payV2(info);
                }
            }
        });
    }
    /**
     * 调起支付宝v2
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread instead of
        // the thread that handles the click.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map goes back to mHandler, because showAlert builds a dialog and must
                // not run on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // A new thread is started for every payment, and nothing keeps a reference to it.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * 支付弹出框
     * @param context
     * @param title
     * @param result
     */

    private static void showAlert(Context context, String title, PayResult result) {
        // Passes null for the dismiss listener.
        showAlert(context, title, result, null);
    }

    /**
     * Builds a two-button ConfirmDialog on the given context; both buttons only dismiss it.
     */
    private static void showAlert(Context context, String title, PayResult result, DialogInterface.OnDismissListener info) {
        ConfirmDialog dialog1=new ConfirmDialog(context,R.style.MyDialog);
        // The memo is added on a new line when there is one: title "支付失败" with memo "X" shows
        // "支付失败\nX", and an empty memo shows the title alone.
        dialog1.setMessage(TextUtils.isEmpty(result.getMemo()) ? title : title + "\n" + result.getMemo());
        dialog1.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialog1.dismiss();
            }
        });
        dialog1.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Looks up each row view once when the holder is created, so binding reuses these references
     * instead of calling findViewById again.
     */
    class ViewHoder extends RecyclerView.ViewHolder{
        private TextView order_id;
        private TextView order_status_text;
        private TextView count_order_num;
        private TextView order_price;
        private Button copy_orderid;
        private Button download_ident;
        private Button watch_transport;
        private Button buy_again;
        private Button confirm_recive;
        private GridView grid_view;
        private LinearLayout ll_more;
        public ViewHoder(View itemView) {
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
}
