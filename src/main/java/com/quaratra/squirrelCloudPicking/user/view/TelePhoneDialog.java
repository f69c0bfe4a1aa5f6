/*
 * A dialog showing a phone number with a confirm and a cancel button, each forwarding clicks to an
 * optional listener. Callers set the number, button labels and listeners first. onCreate runs when
 * the dialog is first shown: it inflates the layout, applies the stored texts and wires the
 * buttons. Texts are applied only there, but listeners are read at click time, so a listener
 * changed later still takes effect.
 */
package com.quaratra.squirrelCloudPicking.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;

public class TelePhoneDialog extends Dialog {
    private TextView tv_dialog_phone_num;
    private Button confirmcall_btn;
    private Button cacelcall_btn;
    private String callPhoneStr;
    private onCallOnClickListen onCallOnClickListen;
    private onCallCancelClickListener onCallCancelClickListener;
    private String callStr;
    private String cancelStr;

    public TelePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null label keeps the previous one, the listener is stored even when null, and the same
     * listener is returned.
     */
    public com.quaratra.squirrelCloudPicking.user.view.TelePhoneDialog.onCallOnClickListen setCallclickListener(String callStr, com.quaratra.squirrelCloudPicking.user.view.TelePhoneDialog.onCallOnClickListen onCallOnClickListen) {
        if (callStr != null) {
            this.callStr = callStr;
        }
        this.onCallOnClickListen = onCallOnClickListen;
        return onCallOnClickListen;
    }

    /**
     * The text view is assigned in onCreate, so calling this before the dialog is created throws
     * NullPointerException.
     */
    public String getCallNumber() {  //获取Dialog上文本框的文本
        String text = (String) tv_dialog_phone_num.getText();
        return text;
    }

    /**
     * The number is shown only when onCreate runs; setting it afterwards does not update the view.
     */
    public void setPhoneNum(String callPhoneStr) {
        this.callPhoneStr = callPhoneStr;
    }

    public interface onCallOnClickListen {
        void onCallClick();
    }//添加确定的接口


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.telephone_dialog);
        // 点击Dialog以外的区域时关闭Dialog
        this.setCanceledOnTouchOutside(true);

        // 初始化控件
        tv_dialog_phone_num = findViewById(R.id.tv_dialog_phone_num);
        confirmcall_btn = findViewById(R.id.confirmcall_btn);
        cacelcall_btn = findViewById(R.id.cacelcall_btn);
        // 设置文本
        if (callPhoneStr != null) {
            tv_dialog_phone_num.setText(callPhoneStr);
        }

        // Clicking does not dismiss the dialog by itself; with no listener set, a click does
        // nothing.
        confirmcall_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallOnClickListen != null) {
                    onCallOnClickListen.onCallClick();
                }
            }
        });
        cacelcall_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallCancelClickListener != null) {
                    onCallCancelClickListener.onCallCancel();
                }
            }
        });
        // 控制按钮显示的内容
        if (callStr != null) {
            confirmcall_btn.setText(callStr);
        }
        if (cancelStr != null) {
            cacelcall_btn.setText(cancelStr);
        }
    }

    /**
     * Same rules as the confirm setter: a null label leaves the current one, and the listener
     * passed in is returned.
     */
    public com.quaratra.squirrelCloudPicking.user.view.TelePhoneDialog.onCallCancelClickListener setOnCallCancelLitener(String cancelStr, com.quaratra.squirrelCloudPicking.user.view.TelePhoneDialog.onCallCancelClickListener onCallCancelClickListener) {
        if (cancelStr != null) {
            this.cancelStr = cancelStr;
        }
        this.onCallCancelClickListener = onCallCancelClickListener;
        return onCallCancelClickListener;
    }

    public interface onCallCancelClickListener {
        void onCallCancel();
    }

}
