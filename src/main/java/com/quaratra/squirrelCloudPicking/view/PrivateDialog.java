/*
 * Shows a consent dialog whose message has two blue, tappable passages, plus confirm and cancel
 * buttons whose labels and click handlers come from the caller. onCreate inflates the layout,
 * binds the views, applies any stored labels and wires the buttons. It then starts two
 * asynchronous GET requests for agreement content and replaces the message with the spanned
 * consent text. One passage opens a web screen at a fixed address. The other opens a text screen
 * with the content fetched into contentBean, and does nothing until that request has succeeded.
 */
package com.quaratra.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.register.activity.ContextActivity;
import com.quaratra.squirrelCloudPicking.register.adapter.contentAdapter;
import com.quaratra.squirrelCloudPicking.register.bean.AgreementBean;
import com.quaratra.squirrelCloudPicking.register.bean.ContentBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PrivateDialog extends Dialog {

    /**
     * Parsed bodies of the two agreement-content requests; each stays null until its response
     * arrives, and a later response replaces the earlier value.
     */
    ContentBean contentBean, contentBean1;

    private AgreementBean agreementBean;
    private contentAdapter adapter;
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView message;//内容
    private String messageStr, yesStr, noStr;//内容，确定按钮文字，取消按钮文字

    private ImageView tittleImage;//图像


    /**
     * Only stores context and theme; views are looked up in onCreate, so callers set labels and
     * listeners through the setters before showing the dialog.
     */
    public PrivateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Read at click time, so it may be set or replaced even after the dialog is shown; while null
     * the cancel button does nothing.
     */
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    private onYesOnclickListener yesOnclickListener;


    StringBuilder stringBuilder = new StringBuilder("");


    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps the earlier one; the text reaches the button only if this runs before
        // onCreate, where initData applies it.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // Same rule as the cancel setter: null keeps the previous label, and the label must be set
        // before the dialog is created.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_dialog);
        // Taps outside the window don't close it, so the two buttons carry the user's choice.
        setCanceledOnTouchOutside(false);
        // Order matters: views must be bound before initData and initEvent touch them, or those
        // calls would hit null fields.
        initView();
        initData();
        initEvent();

        // Both requests run asynchronously; the first fills contentBean, which the second
        // clickable passage needs before it reacts to taps.
        getTextAgreement("1559496166757142528");
        getTextAgreement1("1590608685951090688");
        // Set after initData, so this spanned text replaces any message given through setMessage.
        message.setText(getClickableSpan("请您了解，您需要满18周岁并注册成为松鼠云采用户后方可使用本软件的网上购物功能，在您注册前您仍然可以浏览本软件中的商品和服务内容。\n"
                + "为了更好地保护您的权益，我们制定了《松鼠云采隐私政策》、《用户协议》，特向您说明如下：\n"
                + "1、为了您更便捷地浏览或搜索，我们会根据您的授权内容，收集和使用对应的必要信息。\n"
                + "2、为了给您提供便捷的系统操作环境及对应的服务，我们会向您申请隐私权限的授权，并根据您的授权，收集和使用您的个人信息。您可以选择拒绝授权申请，一旦拒绝，我们将不会基于对应权限收集和使用相关个人信息，但我们将无法为您提供该权限所对应的服务，您将无法使用该权限对应的功能。收集的场景及数据您可查阅《应用权限说明》。\n"
                + "3、为了完成您订单的支付、配送或售后，我们可能会收集使用您订单中的信息，相关必要信息可能需要共享给平台内店铺、支付、物流等第三方合作方。同时，为了保障平台相关功能的实现与应用的稳定运行，我们会接入由第三方提供的软件开发包（SDK）以实现相关目的。共享的场景及数据清单、SDK数据获取场景及相关信息您可查询《个人信息共享清单》。\n"
                + "4、您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供个人信息保护联系方式。\n"
                + "请您认真阅读并充分理解，如您同意前述内容，请点击同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。\n"));
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // neither passage would react.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the consent text with two clickable ranges at fixed character offsets counted in the
     * passed string; changing the wording before them moves the ranges onto other characters.
     */
    private SpannableString getClickableSpan(String string) {
        SpannableString spannableString = new SpannableString(string);
        //隐私政策链接
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Log.e("TAG", "onClick: 隐私");
                Intent intent = new Intent(MyApplication.getContext(), WebActivity.class);
                // Starting an activity from the application context rather than an Activity needs
                // NEW_TASK, otherwise startActivity throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("morelink", "https://api.shop.example/wholesale/essential/common/agreement/classify/SERVICE/content");
                MyApplication.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips the default link colour and underline; the blue comes
                // from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        //用户协议链接
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Log.e("TAG", "onClick: 隐私");
                // contentBean is filled by an asynchronous request; until it succeeds, taps are
                // ignored instead of passing null content.
                if (contentBean == null) {
                    return;
                }
                Intent intent = new Intent(MyApplication.getContext(), ContextActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Hands whatever getData returned to ContextActivity under the "context" key.
                intent.putExtra("context", contentBean.getData());
                MyApplication.getContext().startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        //设置可点击文字
        spannableString.setSpan(clickableSpan1, 83, 93, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 94, 100, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 83, 93, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 94, 100, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取政策标题
     */
    private void getAgreement() {
        OkHttpUtils
                .get()
                .url("https://api.shop.example/wholesale/essential/common/agreement")

                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        agreementBean = gson.fromJson(response, AgreementBean.class);
                        if (agreementBean.getData() != null && agreementBean.getData().size() > 0) {
                            for (int i = 0; i < agreementBean.getData().size(); i++) {
                                stringBuilder.append("、《").append(agreementBean.getData().get(i).getTitle()).append("》");
                                getTextAgreement(agreementBean.getData().get(i).getId());

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Fetches one agreement's content by id into contentBean; the error callback is empty, so a
     * failed request leaves the previous value, possibly null.
     */
    private void getTextAgreement(String id) {
        String url = "https://api.shop.example/wholesale/essential/common/agreement/" + id + "/content";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Gson maps the JSON body onto ContentBean; this assignment is what
                        // enables the user-agreement tap.
                        contentBean = gson.fromJson(response, ContentBean.class);
                        contentBean.getData();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Same request as getTextAgreement, but the result goes to contentBean1, so the two responses
     * don't overwrite each other.
     */
    private void getTextAgreement1(String id) {
        String url = "https://api.shop.example/wholesale/essential/common/agreement/" + id + "/content";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        contentBean1 = gson.fromJson(response, ContentBean.class);
                        contentBean1.getData();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 初始化监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog run without a listener; the dialog itself never
                // dismisses here, that is left to the listener.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the confirm button: nothing happens without a listener, and closing the
                // dialog is up to it.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 初始化界面的内容和按钮文字
     */
    private void initData() {
        //如果用户自定了message
        if (messageStr != null) {
            message.setText(messageStr);
        }
        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // These ids must exist in activity_private_dialog, or findViewById returns null and the
        // later setText and setOnClickListener calls fail.
        yes = (Button) findViewById(R.id.confirm_btn);
        no = (Button) findViewById(R.id.navigat_btn);
        message = (TextView) findViewById(R.id.tv_dialog_message);
    }

    /**
     * 从外界Activity为Dialog设置dialog的message
     *
     * @param message
     */
    public void setMessage(String message) {
        // Only stored; initData applies it during onCreate, so it must be set before the dialog is
        // shown.
        this.messageStr = message;
    }


}
