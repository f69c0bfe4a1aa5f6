package com.quaratra.squirrelCloudPicking.orderdetil.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;

/**
 * 确认收货对话框：标题 + 提示内容 + 确定/取消 (R.layout.transport_dialog)
 * A ConfirmDialog with a title. Callers set the title as setTittle or setTitle: both go to the
 * layout's own title view, not to the window title. Call them before the first show().
 */
public class ConfirmTransportDialog extends ConfirmDialog {

    private CharSequence tittleStr;//从外界设置的标题

    public ConfirmTransportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transport_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tittleStr != null) {
            ((TextView) findViewById(R.id.tv_dialog_tittle)).setText(tittleStr);
        }
    }

    /**
     * 从外界Activity为Dialog设置标题
     *
     * @param tittle
     */
    public void setTittle(String tittle) {
        tittleStr = tittle;
    }

    @Override
    public void setTitle(CharSequence title) {
        tittleStr = title;
    }
}
