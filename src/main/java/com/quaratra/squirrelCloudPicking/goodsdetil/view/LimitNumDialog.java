/*
 * Number-picker dialog. The caller sets the starting number and the handlers for confirm, add and
 * decrease, then shows the dialog. onCreate binds the views through ButterKnife, wires each button
 * to forward its click to the matching handler, and writes the starting number and confirm text.
 * The dialog never changes the number itself: handlers do that through the public num view, and
 * getMessageStr reads the current value back from that text.
 */
package com.quaratra.squirrelCloudPicking.goodsdetil.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratra.squirrelCloudPicking.R;

public class LimitNumDialog extends Dialog {
    public LimitNumDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields stay null until the dialog has been
     * created.
     */
    @BindView(R.id.confirm_btn)public Button yes;
    @BindView(R.id.decate)public ImageView decate;
    @BindView(R.id.add)public ImageView add;
    @BindView(R.id.num)public TextView num;

    /**
     * Read only by initData during onCreate, so it must be set before the dialog is first shown to
     * take effect.
     */
    private String yesStr;//确定按钮文字

    //确认按钮的点击事件
    private LimitNumDialog.onYesOnclickListener yesOnclickListener;
    private LimitNumDialog.onAddOnclickListener addOnclickListener;//增加点击事件
    private LimitNumDialog.onDecateOnclickListener decateOnclickListener;//减少点击事件

    //设置确定按钮的文字和点击事件的方法
    public void setYesOnclickListener(String str, LimitNumDialog.onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    //设置增加事件的方法
    public void setAddOnclickListener(LimitNumDialog.onAddOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
    }

    //设置减少的方法
    public void setDecateOnclickListener(LimitNumDialog.onDecateOnclickListener decateOnclickListener) {
        this.decateOnclickListener = decateOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.limitnum_dialog);

        // Must run before initEvent and initData, because both use the bound views.
        ButterKnife.bind(this);//绑定
        setCanceledOnTouchOutside(true);//设置点击外部可取消
        initView();//加载初始化控件对象
        //加载方法
        initEvent();
        initData();
    }

    private void initEvent() {
        /**
         * 添加确定按钮监听
         */
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });

        /**
         * 增加按钮监听
         */
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addOnclickListener != null) {
                    addOnclickListener.onAddClick();
                }
            }
        });

        /**
         * 减少按钮监听
         */
        decate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (decateOnclickListener != null) {
                    decateOnclickListener.onDecateClick();
                }
            }
        });
    }

    private void initData() {
        //如果用户自定了yes按钮的文字的话，使用用户的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        //显示数字
        num.setText(messageStr + "");
    }

    private void initView() {
    }

    /**
     * Starting number; it is read only once, by initData.
     */
    public int messageStr;


    //设置初始数字
    public void setMessage(int message) {
        //保存数字，创建时显示
        this.messageStr = message;
    }

    public int getMessageStr() {
        // Parses whatever num currently shows. Integer.parseInt throws NumberFormatException if
        // that text is not an integer.
        int n = Integer.parseInt(num.getText().toString());
        return n;
    }

    //点击事件接口确定按钮的点击事件
    public interface onYesOnclickListener {
        public void onYesOnclick();
    }

    //增加的点击事件
    public interface onAddOnclickListener {
        public void onAddClick();
    }

    //减少的点击事件
    public interface onDecateOnclickListener {
        public void onDecateClick();
    }

}
