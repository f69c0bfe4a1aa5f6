package com.quaratra.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;

/**
 * 版本更新对话框 (R.layout.update_dialog)
 * message is the headline ("发现新版本V1.2.0"), content the update notes and dialogText the
 * version name. The buttons only call the listeners; the listeners close the dialog. The setters
 * only store values, which are applied once in onCreate, so call them before the first show().
 * A touch outside never closes it, and setCancelable(false) (forced update) also blocks the back
 * key.
 */
public class UpdateDialog extends Dialog {

    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView message;//标题
    private TextView content;//更新内容
    private TextView dialogText;//版本名称
    private String messageStr, contentStr, dialogTextStr;//从外界设置的文字
    private String yesStr, noStr;//确定、取消按钮的文字

    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the layout's own button text.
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
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);
        // false leaves an earlier setCancelable(false) in place; true would turn it back on.
        setCanceledOnTouchOutside(false);

        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 初始化界面控件的显示数据
     */
    private void initData() {
        if (messageStr != null) {
            message.setText(messageStr);
        }
        if (contentStr != null) {
            content.setText(contentStr);
        }
        if (dialogTextStr != null) {
            dialogText.setText(dialogTextStr);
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
        yes = (Button) findViewById(R.id.confirm_btn);
        no = (Button) findViewById(R.id.navigat_btn);
        message = (TextView) findViewById(R.id.tv_dialog_message);
        content = (TextView) findViewById(R.id.tv_dialog_content);
        dialogText = (TextView) findViewById(R.id.tv_dialog_text);
    }

    /**
     * 设置标题，如 "发现新版本V1.2.0"
     *
     * @param message
     */
    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * 设置更新内容
     *
     * @param content
     */
    public void setContent(String content) {
        contentStr = content;
    }

    /**
     * 设置版本名称
     *
     * @param dialogText
     */
    public void setDialogText(String dialogText) {
        dialogTextStr = dialogText;
    }

    /**
     * 设置确定按钮和取消按钮被点击的接口
     */
    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
