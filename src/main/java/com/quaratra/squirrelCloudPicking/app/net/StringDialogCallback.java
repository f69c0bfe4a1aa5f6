/*
 * Base string callback that keeps a mini loading dialog on screen while a request runs and turns
 * non-2xx responses into exceptions. The constructor builds the dialog from the given activity,
 * onBefore shows it and onAfter dismisses it, so the activity must outlive the request. Subclasses
 * supply onResponse and onError. They can call isDestroy before touching the activity in either
 * one.
 */
package com.quaratra.squirrelCloudPicking.app.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;

import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;

public abstract class StringDialogCallback extends StringCallback {

    private ProgressDialog dialog;
    private MiniLoadingDialog loadingDialog;

    public StringDialogCallback(Activity activity) {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(activity);
        // A touch outside the dialog cannot close it, so it stays up until onAfter runs.
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);

        // The isShowing check keeps a repeated onBefore from showing the same dialog twice.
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

    /**
     * Every status reaches parseNetworkResponse, so an error's body goes into the exception, where
     * the callers' onError look for the server's codes (32005, 34001, "余额不足以支付订单").
     */
    @Override
    public boolean validateReponse(Response response, int id) {
        return true;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read before the status is checked because a body can be read only once and
        // both outcomes need it.
        String body = response.body().string();
        if (response.code() >= 200 && response.code() < 300) {
            return body;
        }
        throw new Exception("code is:" + response.code() + "\n" + body);
    }

    /**
     * Returns true for a null, finishing or destroyed activity. isDestroyed exists only from API
     * 17, so older devices rely on isFinishing alone.
     */
    protected boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

}
