package com.quaratra.squirrelCloudPicking.app.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;

import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

public abstract class StringDialogCallback extends StringCallback {

    private ProgressDialog dialog;
    private MiniLoadingDialog loadingDialog;

    public StringDialogCallback(Activity activity) {
        // The dialog is created in the constructor, so the callback must be built with a live
        // activity.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(activity);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);

        // The isShowing checks keep show and dismiss from being repeated when requests overlap on
        // the same callback.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
