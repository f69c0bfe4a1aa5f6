/*
 * A dialog with a quantity text field, decate and add images, and a confirm button. It never
 * changes the quantity itself: each of the three clicks hands the field to a caller-supplied
 * listener, which can read or rewrite it. A value stored through setMessage before the dialog is
 * created is copied into the field once, in onCreate. ShowNum reads the field back, trimmed.
 */
package com.quaratra.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratra.squirrelCloudPicking.R;

public class AddGoodDialog extends Dialog {

    @BindView(R.id.decate)
    ImageView decate;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.confirm_btn)
    Button confirm_btn;
    private onYesOnclickListener onYesOnclickListener;
    private ondecateOnclickListener decateOnclickListener;
    private onaddOnclickListener addOnclickListener;
    /**
     * Preset quantity. It reaches the screen only through initData, so it must be set before
     * onCreate runs.
     */
    private String Goodsnum;

    /**
     * Each of the three setters returns the listener it was given, not the dialog, so calls cannot
     * be chained. A listener may be set or replaced at any time, because every click checks for
     * null.
     */
    public onYesOnclickListener setConfirmGoodsListener(onYesOnclickListener onYesOnclickListener) {
        this.onYesOnclickListener = onYesOnclickListener;
        return onYesOnclickListener;
    }

    public ondecateOnclickListener setConfirmdecateGoodsListener(ondecateOnclickListener decateOnclickListener) {
        this.decateOnclickListener = decateOnclickListener;
        return decateOnclickListener;
    }

    public onaddOnclickListener setConfirmAddGoodsListener(onaddOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
        return addOnclickListener;
    }


    /**
     * All three callbacks receive the same num EditText, so the listener owns any parsing or
     * rewriting of its text.
     */
    public interface onYesOnclickListener {
        void onClick(EditText num);
    }

    public interface ondecateOnclickListener {
        void onClick(EditText num);
    }

    public interface onaddOnclickListener {
        void onClick(EditText num);
    }


    public AddGoodDialog(Context context) {
        super(context);
    }

    public AddGoodDialog(Context context, int themeResId) {
        super(context, themeResId);
        setMessage(Goodsnum);
    }

    protected AddGoodDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the four views by id in
        // the dialog's window. initData and initEvent both depend on the fields that binding
        // fills.
        this.setContentView(R.layout.add_goods_dialog);
        this.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        initData();
        initEvent();
    }

    private void initEvent() {

        decate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (decateOnclickListener != null) {
                    decateOnclickListener.onClick(num);
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnclickListener != null) {
                    addOnclickListener.onClick(num);
                }
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesOnclickListener != null) {
                    onYesOnclickListener.onClick(num);
                }
            }
        });
    }

    private void initData() {
        // With no preset, the field keeps whatever text the layout gives it.
        if (Goodsnum != null) {
            num.setText(Goodsnum);
        }

    }

    public void setMessage(String num) {
        this.Goodsnum = num;
    }

    /**
     * Clears only the stored preset; text already shown in the field stays until initData runs
     * again.
     */
    public void cleanNum(){
        this.Goodsnum ="";
    }
    /**
     * Needs the views bound by onCreate; before that, num is null and this call throws
     * NullPointerException.
     */
    public String ShowNum(){
        return num.getText().toString().trim();
    }


}
