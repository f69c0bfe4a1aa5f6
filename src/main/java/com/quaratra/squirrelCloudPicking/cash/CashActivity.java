/*
 * Runs the checkout screen for one order, whose sn arrives in the "ordersn" intent extra. On
 * creation it sends a cart-refresh broadcast, wires four pay-method check boxes that allow at most
 * one choice, and starts three separate GETs: the order amounts (kept in cashInfoBean), the wallet
 * balance, and the list of pay methods (kept in payMeyhodBean). The pay button then takes one of
 * four paths. The wallet path checks for a pay password and asks for the code. The Alipay and
 * WeChat paths PUT to the cashier endpoint and pass the returned data to the matching SDK. The
 * bank-transfer path shows the account and notifies the seller. The GETs finish in any order, so
 * the code that reads those fields checks for null first. The Alipay call runs on a worker thread,
 * and its result comes back through mHandler.
 */
package com.quaratra.squirrelCloudPicking.cash;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.ContextCallBack;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.base.ErrorBrean;
import com.quaratra.squirrelCloudPicking.base.bean.CashInfoBean;
import com.quaratra.squirrelCloudPicking.cash.bean.CashpayRes;
import com.quaratra.squirrelCloudPicking.cash.bean.PayMeyhodBean;
import com.quaratra.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.quaratra.squirrelCloudPicking.cash.view.SetingPasswordDialog;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.orderdetil.activity.OrderDetilActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;
import com.quaratra.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.quaratra.squirrelCloudPicking.user.activity.PaySuccessActivity;
import com.quaratra.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.quaratra.squirrelCloudPicking.user.bean.WeChatBean;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Serves as the check-change listener for the four pay boxes and as the click listener for the pay
 * button, so both callbacks below handle events from several views.
 */
public class CashActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private Toolbar too_bar;

    /**
     * The chosen box decides which branch onClick takes and also how getAliPayInfo reads the
     * server response.
     */
    private CheckBox crash_pay_weichat, crash_pay_alipay, crash_pay_transport, crash_pay_yue;
    private Button pay;
    /**
     * Holds the four pay boxes so onCheckedChanged can clear them all at once.
     */
    private List<CheckBox> boxList;


    /**
     * The first three are filled from the order response in getCashIonfo; crash_yue_price shows
     * the wallet balance from wallet().
     */
    private TextView cash_count_all_price, cash_product_price, cash_transport_price, crash_yue_price;

    /**
     * Kept as a field so its own yes-listener can dismiss it.
     */
    private SetingPasswordDialog passwordDialog;

    /**
     * Stays null until the order GET succeeds; the wallet dialog and the wallet-success path read
     * the flow price and sn from it.
     */
    private CashInfoBean cashInfoBean;

    /**
     * Stays null until getPayMethod gets its response; TradeBank reads the bank-transfer account
     * from it.
     */
    private PayMeyhodBean payMeyhodBean;

    /**
     * Holds the last Alipay order string taken from the cashier response's "data" field.
     */
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_activity);
        //刷新购物车
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);//发送本地广播
        sendBroadcast(intent);
        //设置状态栏背景颜色
        StatusBarUtil.setColor(this, 0xffffffff);
        StatusBarUtil.setDarkMode(this);

        crash_pay_weichat = findViewById(R.id.crash_pay_weichat);
        crash_pay_alipay = findViewById(R.id.crash_pay_alipay);
        crash_pay_transport = findViewById(R.id.crash_pay_transport);
        crash_pay_yue = findViewById(R.id.crash_pay_yue);

        pay = findViewById(R.id.pay);

        cash_count_all_price = findViewById(R.id.cash_count_all_price);
        cash_product_price = findViewById(R.id.cash_product_price);
        cash_transport_price = findViewById(R.id.cash_transport_price);
        crash_yue_price = findViewById(R.id.crash_yue_price);

        pay.setOnClickListener(this);

        // The order of the list does not matter; it only lets every box be cleared in one loop.
        boxList = new ArrayList<>();
        boxList.add(crash_pay_weichat);
        boxList.add(crash_pay_alipay);
        boxList.add(crash_pay_transport);
        boxList.add(crash_pay_yue);
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setOnCheckedChangeListener(this);
        }

        too_bar = findViewById(R.id.too_bar);
        setSupportActionBar(too_bar);
        // The up arrow enabled here is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The requests start only after every view is found, because their callbacks write
        // straight into those views.
        setLinsten();
    }


    /**
     * Asks the server whether a pay password exists. If the body contains "false" anywhere, it
     * offers to open settings. If the order is not loaded yet, it shows a toast. Otherwise it
     * opens a bottom dialog where the user enters the password code for a wallet payment.
     */
    private void InspectHavePass() {
        OkHttpUtils.get().url("https://api.shop.example/wholesale/buyer/purchaser/wallet/wallet/check").build().execute(new StringDialogCallback(this) {
            @Override
            public void onResponse(String response, int id) {
                //是否设置过密码
                if (response.contains("false")) {
                    // Reuses the password dialog as a plain yes prompt; choosing it opens
                    // SettingActivity on top of this screen, which stays open.
                    passwordDialog = new SetingPasswordDialog(CashActivity.this, R.style.MyDialog);
                    passwordDialog.setMessage("您还未设置支付密码，现在去设置?");
                    passwordDialog.setYesOnclickListener("去设置", new ConfirmDialog.onYesOnclickListener() {
                        @Override
                        public void onYesOnclick() {
                            passwordDialog.dismiss();
                            Intent intent = new Intent(CashActivity.this, SettingActivity.class);
                            intent.putExtra("fragid", 3);//跳转到支付管理页面
                            startActivity(intent);
                        }
                    });
                    passwordDialog.show();
                } else if (!hasOrderInfo()) {
                    Toast.makeText(CashActivity.this, "订单信息未加载，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    Dialog mcombinDialog = new Dialog(CashActivity.this, R.style.BottomDialog);
                    // Inflated with a null parent, since the dialog becomes its container through
                    // setContentView.
                    LinearLayout fragView = (LinearLayout) LayoutInflater.from(CashActivity.this).inflate(R.layout.writepass_package, null);
                    fragView.findViewById(R.id.close_combin_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcombinDialog.dismiss();
                        }
                    });
                    //付款的钱
                    TextView tv_money = (TextView) fragView.findViewById(R.id.tv_money);
                    Button pay = (Button) fragView.findViewById(R.id.pay);//付的钱
                    VerifyCodeEditText pass = (VerifyCodeEditText) fragView.findViewById(R.id.pass);

                    // cashInfoBean is set only by the response in getCashIonfo, and this
                    // branch runs only after that response has supplied the order.
                    tv_money.setText("￥"+cashInfoBean.getData().getOrder().getFlowPrice());
                    //付款
                    pay.setText("支付金额￥" + cashInfoBean.getData().getOrder().getFlowPrice());
                    pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty code does nothing and leaves the dialog open, so the user
                            // can finish typing.
                            if(!pass.getInputValue().equals("")){
                                mcombinDialog.dismiss();
                                // The code goes to the WALLET cashier path as the "password" form
                                // field.
                                getAliPayInfo("WALLET", pass.getInputValue());
                            }
                        }
                    });
                    mcombinDialog.setContentView(fragView);
                    Window window = mcombinDialog.getWindow();
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.x = 0;
                    lp.y = 0;
                    // Measuring with 0, 0 (UNSPECIFIED on both axes) gives the layout's natural
                    // height, which is copied into the window attributes.
                    fragView.measure(0, 0);
                    lp.height = fragView.getMeasuredHeight();
                    //设置dlailog弹出的位置
                    WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    m.getDefaultDisplay().getMetrics(metrics);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A display under 300 px tall
                    // wraps the content; any taller one, say 1920 px, gets a fixed 900 px window
                    // height.
                    if (metrics.heightPixels < 300) {
                        window.setLayout(-1, -2);
                    } else {
                        window.setLayout(-1, 900);
                    }
                    window.setAttributes(lp);
                    mcombinDialog.show();
                }
            }

            // A failed check shows nothing here, so pressing pay again is the only retry.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Checks each level of the getData().getOrder() chain, so callers can read the order's prices
     * and sn without a null check.
     */
    private boolean hasOrderInfo() {
        return cashInfoBean != null && cashInfoBean.getData() != null && cashInfoBean.getData().getOrder() != null;
    }

    /**
     * PUTs the order sn to the BANK_TRANSFER cashier path to tell the seller a transfer was made.
     * A body that contains "200" anywhere counts as success and opens the confirmation dialog.
     */
    private void notificat(String clientType, String orderTpye, String Sn) {
        FormBody body = new FormBody.Builder()
                .add("clientType", clientType)
                .add("orderType", orderTpye)
                .add("sn", Sn)
                .build();
        OkHttpUtils.put()
                .url("https://api.shop.example/wholesale/buyer/purchaser/payment/cashier/pay/BANK_TRANSFER/APP")//汇款通知卖家
                .requestBody(body)
                .build()
                .execute(new ContextCallBack() {
                    @Override
                    public void onError(String json) {
                        Gson gson = new Gson();
                        ErrorBrean errorBrean = gson.fromJson(json, ErrorBrean.class);
                        CashActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ToastUtil(CashActivity.this, R.layout.center_error, errorBrean.getMsg()).show();
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response.contains("200")) {
                            showConfirmDialog(Sn);
                        }
                    }
                });

    }

    /**
     * The three requests do not depend on each other and are not ordered; each callback fills its
     * own field or view when it arrives.
     */
    private void setLinsten() {
        getCashIonfo();
        wallet();
        getPayMethod();//得到转账方式的数据
    }

    //账户余额剩余多少钱
    private void wallet() {
        // Also called again after a wallet payment succeeds, so the balance shown drops by the
        // amount paid.
        OkHttpUtils.get()
                .url("https://api.shop.example/wholesale/buyer/purchaser/wallet/wallet")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        MemberWalletBean memberWalletBean = gson.fromJson(response, MemberWalletBean.class);
                        if (memberWalletBean != null) {
                            // Shows the balance with a leading ￥ sign, using the balance value's
                            // own toString.
                            crash_yue_price.setText("账户余额剩余￥" + memberWalletBean.getData().getMemberWallet().toString());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    //点击back 关闭
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; it closes the checkout without any other
        // step.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a box clears all four and checks the tapped one again, so at most one stays
        // checked. Clearing the others calls this listener with false, which falls through.
        // Tapping a box that is already checked unchecks it, which can leave none checked.
        if (isChecked) {
            for (int i = 0; i < boxList.size(); i++) {
                boxList.get(i).setChecked(false);
            }
            buttonView.setChecked(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // The branches are separate ifs, but since at most one box can be checked, at most one
        // runs. If no box is checked, the button does nothing.
        switch (v.getId()) {
            case R.id.pay:
                if (crash_pay_yue.isChecked()) {
                    // The wallet payment goes through only after the password check passes and the
                    // user enters a code.
                    InspectHavePass();//先检查密码
                }
                if (crash_pay_alipay.isChecked()) {
                    getAliPayInfo("ALIPAY", null);
                }
                if (crash_pay_weichat.isChecked()) {
                    getAliPayInfo("WECHAT", "");
                }
                if (crash_pay_transport.isChecked()) {
                    //现在卖家的提醒  我确认转账
                    TradeBank();
                }
                break;
        }
    }

    /**
     * Shows a bottom sheet with the bank-transfer account from payMeyhodBean and a copy button,
     * then notifies the seller when the user confirms the transfer. If the method list has not
     * loaded, the text views keep their layout defaults and copy does nothing. If several
     * BANK_TRANSFER entries exist, the last one fills the views and owns the copy listener.
     */
    private void TradeBank() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null);
        dialog.setContentView(view);
        // The views are looked up through the dialog window because setContentView has put the
        // inflated view there.
        TextView trade_company = dialog.getWindow().findViewById(R.id.trade_company);
        TextView trade_bank_name = dialog.getWindow().findViewById(R.id.trade_bank_name);
        TextView trade_account = dialog.getWindow().findViewById(R.id.trade_account);
        TextView close_dialog = dialog.getWindow().findViewById(R.id.close_dialog);

        Button canel_pay = dialog.getWindow().findViewById(R.id.canel_pay);
        Button aleary_pay = dialog.getWindow().findViewById(R.id.aleary_pay);
        Button copy = dialog.getWindow().findViewById(R.id.copy_);
        if (payMeyhodBean != null) {
            for (int i = 0; i < payMeyhodBean.getData().size(); i++) {
                if (Objects.equals(payMeyhodBean.getData().get(i).getMethod(), "BANK_TRANSFER")) {
                    trade_company.setText(payMeyhodBean.getData().get(i).getAccountName());
                    trade_bank_name.setText(payMeyhodBean.getData().get(i).getSubbranch());
                    trade_account.setText(payMeyhodBean.getData().get(i).getAccount());
                    // The copied text has three lines: account name, branch, then account number,
                    // matching the three views above.
                    String Sntext = payMeyhodBean.getData().get(i).getAccountName() + "\n" + payMeyhodBean.getData().get(i).getSubbranch() + "\n" + payMeyhodBean.getData().get(i).getAccount();

                    copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard =
                                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData
                                    .newPlainText("Sntext", Sntext);

                            clipboard.setPrimaryClip(clip);

                            Toast.makeText(CashActivity.this, "已复制", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }


        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        canel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        aleary_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet before the network call so it is not tapped twice; the
                // confirmation dialog comes later from notificat's response.
                dialog.dismiss();
                // The seller is notified with the sn this cashier was opened for, the same sn the
                // order is loaded by, so the notice does not wait for that load.
                notificat("APP", "ORDER", getIntent().getStringExtra("ordersn"));
            }
        });

        // design_bottom_sheet is the Material bottom sheet's own container; making it transparent
        // lets the inflated layout's background show through.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        dialog.show();
    }


    /**
     * Tells the user the platform has been reminded. Pressing OK opens the order detail page with
     * the sn under "waitpaysn" and closes this checkout screen.
     */
    private void showConfirmDialog(String Sn) {
        final SetingPasswordDialog dialog = new SetingPasswordDialog(CashActivity.this, R.style.MyDialog);
        dialog.setMessageSize("已提醒平台确认转账请求，若订单超过24小时 未变更状态，请及时联系客服确认。", 13.33f);
        dialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                Intent intent = new Intent(CashActivity.this, OrderDetilActivity.class);
                intent.putExtra("waitpaysn", Sn);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stores the parsed method list in payMeyhodBean for TradeBank. The raw body is logged, and
     * errors are ignored, which leaves the field null.
     */
    private void getPayMethod() {
        OkHttpUtils.get().url("https://api.shop.example/wholesale/buyer/purchaser/payment/method").build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse: "+response );
                Gson gson = new Gson();
                payMeyhodBean = gson.fromJson(response, PayMeyhodBean.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    //获取转账账户信息并复制
    private void paymethod() {
        OkHttpUtils.get().url("https://api.shop.example/wholesale/buyer/purchaser/payment/method/method/BANK_TRANSFER").build().execute(new ContextCallBack() {
            @Override
            public void onError(String json) {
                try {
                    Gson gson = new Gson();
                    ErrorBrean errorBrean = gson.fromJson(json, ErrorBrean.class);
                    CashActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ToastUtil(CashActivity.this, R.layout.center_error, errorBrean.getMsg()).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An HTTP 400 is found by looking for "400" in the exception's text.
                if (e.toString().contains("400")) {
                    Toast.makeText(CashActivity.this, "信息错误~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                CashpayRes cashpayRes = gson.fromJson(response, CashpayRes.class);
                // The status comes from the "code" field in the body, not the HTTP status; any
                // code other than 200 shows the server's msg.
                if (cashpayRes.getCode() == 200) {
                    ClipboardManager clipboard =
                            (ClipboardManager) CashActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData
                            .newPlainText("Sntext", cashpayRes.getData().getAccount() + "\n" + cashpayRes.getData().getBankName() + "\n" + cashpayRes.getData().getSubbranch() + "\n" + cashpayRes.getData().getAccountName());

                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(CashActivity.this, "账户信息已复制", Toast.LENGTH_SHORT).show();
                } else {
                    new ToastUtil(CashActivity.this, R.layout.center_error, cashpayRes.getMsg()).show();
                }
            }
        });
    }


    //获取客服信息并打开客服页面
    private void weichat(ConfirmDialog confirmDialog) {
        OkHttpUtils.get().url("https://api.shop.example/wholesale/essential/common/common/cust/care").build().execute(new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                WeChatBean weChatBean = gson.fromJson(response, WeChatBean.class);
                if (weChatBean.getData() != null) {
                    confirmDialog.dismiss();
                    paymethod();
                    String accessAppName = weChatBean.getData().getH5();
                    Intent intent = new Intent(CashActivity.this, WebActivity.class);
                    intent.putExtra("morelink", accessAppName);
                    intent.putExtra("cust_name", weChatBean.getData().getRobotName());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    //开始支付
    private void startWechatPay(WeChatPayBean.DataBean weChatPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, weChatPayBean.getAppid(), false);
        api.registerApp(weChatPayBean.getAppid());
        PayReq request = new PayReq();
        request.appId = weChatPayBean.getAppid();
        request.partnerId = weChatPayBean.getPartnerid();
        request.prepayId = weChatPayBean.getPrepayid();
        request.packageValue = weChatPayBean.getPackageX();
        request.nonceStr = weChatPayBean.getNoncestr();
        request.timeStamp = weChatPayBean.getTimestamp();
        request.sign = weChatPayBean.getSign();
        api.sendReq(request);
    }

    //获取结算金额并展示到相应的控件上
    private void getCashIonfo() {
        String ordersn = getIntent().getStringExtra("ordersn");
        OkHttpUtils.get()
                .url("https://api.shop.example/wholesale/buyer/purchaser/order/order/" + ordersn)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        cashInfoBean = gson.fromJson(response, CashInfoBean.class);
                        if (cashInfoBean.getData() != null && cashInfoBean.getData().getOrder() != null) {
                            // Joining with "" turns each price into text, so setText gets a
                            // CharSequence and not an int resource id.
                            cash_count_all_price.setText("" + cashInfoBean.getData().getOrder().getFlowPrice());
                            cash_product_price.setText("" + cashInfoBean.getData().getOrder().getGoodsPrice());
                            cash_transport_price.setText("" + cashInfoBean.getData().getOrder().getFreightPrice());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only transport failures reach this; a body without an order shows no
                        // message.
                        Toast.makeText(CashActivity.this, "订单信息加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * tpey becomes a path segment: WALLET, ALIPAY or WECHAT. pass is sent as the "password" form
     * field, so it stays out of the URL. It is the entered code for the wallet, null (sent as "")
     * for Alipay and "" for WeChat.
     */
    private void getAliPayInfo(String tpey, String pass) {
        // The fields go into a HashMap, so their order in the form is not fixed; the server reads
        // them by name.
        Map<String, String> params = new HashMap<>();
        params.put("orderType", "ORDER");
        params.put("sn", getIntent().getStringExtra("ordersn"));
        params.put("clientType", "APP");
        params.put("password", pass);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // FormBody.Builder rejects a null value, so the null password from the Alipay path is
            // sent as an empty field.
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // For example, tpey "ALIPAY" builds .../cashier/pay/ALIPAY/APP.
        String url = "https://api.shop.example/wholesale/buyer/purchaser/payment/cashier/pay/" + tpey + "/APP";
        OkHttpUtils.put().requestBody(form.build()).url(url).build().execute(new StringDialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are told apart only by text in the exception: "32005" means a
                // payment-side error, and the Chinese insufficient-balance message means the
                // wallet is too low. Any other error shows nothing.
                if (e.toString().contains("32005")) {
                    Toast.makeText(CashActivity.this, "支付业务异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                if (e.getMessage() != null && e.getMessage().contains("余额不足以支付订单")) {
                    Toast.makeText(CashActivity.this, "余额不足以支付订单,请充值！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                //余额支付完成
                if (response.contains("支付成功") && response.contains("32001")) {
                    wallet();
                    Intent intent=new Intent(CashActivity.this,PaySuccessActivity.class);
                      intent.putExtra("successSn",cashInfoBean.getData().getOrder().getSn());
                       startActivity(intent);
                }

                // The response is read according to which box is checked when it arrives, not by
                // tpey, so changing the choice while the request runs changes how the body is
                // handled.
                if (crash_pay_weichat.isChecked()) {
                    Gson gson = new Gson();
                    WeChatPayBean weChatPayBean = gson.fromJson(response, WeChatPayBean.class);
                    if (weChatPayBean.getData() != null) {
                        startWechatPay(weChatPayBean.getData());
                    }
                }

                if (crash_pay_alipay.isChecked()) {
                    // fastjson takes the "data" field as the Alipay order string and hands it to
                    // payV2.
                    String info = JSON.parseObject(response).getString("data");
                    CashActivity.this.info = info;
                    payV2(CashActivity.this.info);
                }
            }
        });
    }


    /**
     * Must equal the case 1 that mHandler switches on.
     */
    private int SDK_PAY_FLAG = 1;

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result
     * map is posted to mHandler as a Message.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CashActivity.this);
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
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage can show dialogs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Case 1 is the SDK_PAY_FLAG value; any other what value is ignored.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        showAlert(CashActivity.this, "支付成功", payResult);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showAlert(CashActivity.this, "支付失败", payResult);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * The same as the four-argument form with no dismiss listener.
     */
    private static void showAlert(Context ctx, String info, PayResult payResult) {
        showAlert(ctx, info, payResult, null);
    }

    /**
     * The dialog's message is the result's memo. Both buttons only dismiss it, and no navigation
     * follows either outcome.
     */
    private static void showAlert(Context ctx, String info, PayResult result, DialogInterface.OnDismissListener onDismiss) {
        final ConfirmDialog dialogs = new ConfirmDialog(ctx, R.style.MyDialog);
        dialogs.setMessage(result.getMemo());
        dialogs.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialogs.dismiss();
            }
        });
        dialogs.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogs.dismiss();
            }
        });
        dialogs.show();
    }

}
