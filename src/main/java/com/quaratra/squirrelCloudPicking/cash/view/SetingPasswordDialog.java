/*
 * Dialog with one message and one confirm button, built from R.layout.password_dialog. Callers set
 * the message (optionally with a text size), the button text and the listener before the dialog is
 * first created. onCreate then finds the views, copies these stored values into them and wires the
 * button. Values set after onCreate are only stored and do not reach the views.
 */
package com.quaratra.squirrelCloudPicking.cash.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

public class SetingPasswordDialog  extends Dialog {

    private TextView message;
    private Button yes;
    private String yesStr, messageStr;
    /**
     * Typed with ConfirmDialog's listener interface, not the interface declared at the end of this
     * class, so callers must pass a ConfirmDialog.onYesOnclickListener.
     */
    private ConfirmDialog.onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器
    private ConfirmDialog.onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器


    public SetingPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, ConfirmDialog.onYesOnclickListener onYesOnclickListener) {
        // A null str keeps any earlier button text, but the listener is always replaced, so
        // passing null clears the click callback.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because findViewById only finds views once this layout is
        // set.
        setContentView(R.layout.password_dialog);
        //点击空白处可取消对话框
        setCanceledOnTouchOutside(true);

        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    /**
     * 初始化界面的确定监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only forwards to the listener; the dialog does not dismiss itself
                // here.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
    }

    /**
     * 初始化界面控件的显示数据
     */
    private void initData() {
        //如果设置了提示内容
        if (messageStr != null) {
            message.setText(messageStr);
        }
        //如果设置了提示内容和字号
        if(messageStr != null && sizeStr != 0){
            // With a non-zero size, the text is set again and the size applied; setTextSize with a
            // float uses scaled-pixel units.
            message.setText(messageStr);
            message.setTextSize(sizeStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }

    }

    /**
     * 0 means no size was given, so the layout's own text size is kept.
     */
    private float sizeStr = 0;

    public void setMessageSize(String messageStr,float sizeStr) {
        this.messageStr = messageStr;
        this.sizeStr = sizeStr;
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        yes = (Button) findViewById(R.id.confirm_btn);//确定
        message= (TextView) findViewById(R.id.tv_dialog_message);
    }

    /**
     * 设置提示的方法
     *
     * @param message
     */
    public void setMessage(String message) {
        // Leaves sizeStr untouched, so a size set earlier through setMessageSize still applies to
        // this message.
        this.messageStr = message;
    }

    /**
     * 点击确定按钮事件
     */
    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

}
