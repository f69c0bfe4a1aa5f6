/*
 * Lets a user top up a balance and pay for it with Alipay or WeChat. The amount shown in per_money
 * is the text of the checked radio button or of fill_free, whichever changed last, and checking
 * one payment box unchecks the other. Pressing the button posts that amount to the recharge
 * endpoint, takes the returned rechargeSn and asks the cashier endpoint for payment data for the
 * checked channel. Alipay data is paid on a background thread whose result comes back through
 * mHandler to a dialog, and WeChat data becomes a PayReq sent through the WeChat SDK.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.cash.bean.WeChatPayBean;
import com.quaratra.squirrelCloudPicking.shoppingcart.pay.PayResult;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class PerChangeActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RadioGroup radioGroup;
    private TextView btn_percharge;
    private EditText fill_free;
    private TextView per_money;
    private CheckBox crash_pay_weichat;
    private CheckBox crash_pay_alipay;

    /**
     * Alipay order string from the cashier reply; payV2 reads this field, not its argument.
     */
    private String info;
    /**
     * The what value payV2 puts on its message, equal to case 1 in mHandler.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and can
     * show the dialog for the result posted from the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(PerChangeActivity.this, "支付成功", payResult);
                    } else {
                        showAlert(PerChangeActivity.this, "支付失败", payResult);
                    }
                    break;
                }
                default:
                    break;

            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perchange_activity);

        toolbar = (Toolbar) findViewById(R.id.back);
        setSupportActionBar(toolbar);
        StatusBarUtil.setColor(this, 0xFFFFFFFF);
        StatusBarUtil.setDarkMode(this);
        ActionBar actionBar = getSupportActionBar();
        // Throws at once if the toolbar did not become the action bar, instead of failing at the
        // calls below.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        fill_free = findViewById(R.id.fill_free);
        per_money = findViewById(R.id.per_money);
        btn_percharge = findViewById(R.id.btn_percharge);

        crash_pay_weichat = (CheckBox)findViewById(R.id.crash_pay_weichat);
        crash_pay_alipay = (CheckBox)findViewById(R.id.crash_pay_alipay);


        crash_pay_weichat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking one box clears the other; clearing it fires the other listener with
                // false, which only unchecks it again and fires nothing more, so the calls stop
                // there and both boxes can end unchecked.
                if (b){
                    crash_pay_weichat.setChecked(true);
                    crash_pay_alipay.setChecked(false);
                }
                else {
                    crash_pay_weichat.setChecked(false);
                }
            }
        });
        crash_pay_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){

                    crash_pay_alipay.setChecked(true);
                    crash_pay_weichat.setChecked(false);

                }else

                    crash_pay_alipay.setChecked(false);
            }

        });
        //监听选中的按钮
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取并显示选中的文本
                RadioButton selectedRb = (RadioButton) group.findViewById(checkedId);
                // Copies the button label into per_money; perChange strips any ￥ sign from it
                // before sending.
                String radioText = selectedRb.getText().toString();
                per_money.setText(radioText);
            }
        });
        fill_free.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing replaces the amount with the raw field text, so whichever source changed
                // last sets what is charged.
                per_money.setText(fill_free.getText());
            }
        });
        btn_percharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a checked box starts a payment; the listeners keep at most one checked, so
                // one click starts at most one recharge, and none starts nothing.
                if (crash_pay_alipay.isChecked()) {
                    perChange(crash_pay_alipay,crash_pay_weichat);
                }
                if (crash_pay_weichat.isChecked()) {
                    perChange(crash_pay_alipay,crash_pay_weichat);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the amount from per_money, not from the inputs, with ￥ removed; "￥50" is sent as price
     * 50.
     */
    public void perChange(CheckBox crash_pay_alipay, CheckBox crash_pay_weichat) {
        String balance = per_money.getText().toString().replace("￥", "");
        OkHttpUtils
                .post()
                .url("https://api.shop.example/wholesale/buyer/purchaser/trade/recharge")
                .addParams("price", balance)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(PerChangeActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Without a data object no recharge was created and there is no rechargeSn
                        // to pay for, so the flow stops here.
                        if (data == null) {
                            Toast.makeText(PerChangeActivity.this, "充值失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String rechargeSn = data.getString("rechargeSn");

                        // The channel is read again from the boxes when the reply arrives, so a
                        // change made while waiting decides the channel.
                        if (crash_pay_alipay.isChecked()){
                            getAliPayInfo(rechargeSn,"ALIPAY",crash_pay_alipay,crash_pay_weichat);
                        }
                        if (crash_pay_weichat.isChecked()){
                            //微信支付
                            getAliPayInfo(rechargeSn,"WECHAT",crash_pay_alipay,crash_pay_weichat);
                        }

                    }
                });
    }

    /**
     * Serves both channels: type fills the path segment, so WECHAT gives
     * .../cashier/pay/WECHAT/APP, with orderType RECHARGE, the sn and clientType APP sent as query
     * parameters.
     */
    private void getAliPayInfo(String rechargeSn,String type,CheckBox crash_pay_alipay,CheckBox crash_pay_weichat) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderType", "RECHARGE");
        params.put("sn", rechargeSn);
        params.put("clientType", "APP");

        String url = "https://api.shop.example/wholesale/buyer/purchaser/payment/cashier/pay/"+type+"/APP";
        OkHttpUtils.get().url(url).params(params).build().execute(new StringDialogCallback(PerChangeActivity.this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(PerChangeActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // getString gives the data value as text whatever its JSON shape; Alipay uses that
                // text as the order string, while WeChat parses the whole reply again into
                // WeChatPayBean.
                String data = JSON.parseObject(response).getString("data");
                if (data != null) {
                    if (crash_pay_alipay.isChecked()) {
                        info = data;
                        payV2(info);
                    }
                    if (crash_pay_weichat.isChecked()) {
                        //微信支付
                        WeChatPayBean weChatPayBean = new Gson().fromJson(response, WeChatPayBean.class);
                        if (weChatPayBean.getData() != null) {
                            startWechatPay(weChatPayBean.getData());
                        }
                    }
                } else {
                    // Without data, only code 20702 gets a message, asking the user to add
                    // qualifications or contact support; other codes show nothing.
                    if (JSON.parseObject(response).getString("code").equals("20702")) {
                        Toast.makeText(PerChangeActivity.this, "请补充资质或联系客服", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Registers the app id from the reply before sending; every PayReq field is copied one to one
     * from the cashier data.
     */
    private void startWechatPay(WeChatPayBean.DataBean data) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, data.getAppid(), false);
        msgApi.registerApp(data.getAppid());


        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId =data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr= data.getNoncestr();
        request.timeStamp=data.getTimestamp();
        request.sign=data.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Runs PayTask.payV2 on a new thread because it blocks until the Alipay flow ends, then posts
     * the result map to mHandler. It reads the info field, which getAliPayInfo sets just before
     * this call, so it holds the same string as orderInfo.
     */
    public void payV2(String orderInfo) {
        final String orderInfos=info;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PerChangeActivity.this);
                // 第二个参数设置为true，将会在调用pay接口的时候直接唤起一个loading
                Map<String, String> result = alipay.payV2(orderInfos, true);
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
     * 显示支付结果备注的对话框
     * @param context 上下文
     * @param message 提示消息（未显示）
     * @param payResult 支付结果
     */
    private static void showAlert(Context context, String message,PayResult payResult) {
        showAlert(context, message,payResult, null);
    }

    /**
     * 显示支付结果备注的对话框
     * @param context 上下文
     * @param message 提示消息（未显示）
     * @param payResult 支付结果
     * @param onDismissListener 未使用
     */
    private static void showAlert(Context context, String message, PayResult payResult, DialogInterface.OnDismissListener onDismissListener) {
        // The dialog body is payResult's memo, not the message text; both buttons only dismiss it.
        final ConfirmDialog dialog=new ConfirmDialog(context, R.style.MyDialog);
        dialog.setMessage(payResult.getMemo());
        dialog.setYesOnclickListener("确认", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
