/*
 * Callback that shows the shared LoadingDialog while a request runs and reports failures as toasts
 * on an activity supplied by the subclass. onBefore resolves that activity through
 * setInnerActivity and shows the loader. validateReponse hides the loader and toasts 4xx and 5xx
 * statuses with their code. onError hides it, toasts a connectivity or connection message, and
 * cancels the call. Toasts are posted through runOnUiThread, so they can be raised from callback
 * threads.
 */
package com.quaratra.squirrelCloudPicking.app.net;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.view.LoadingDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Because this extends the raw Callback type, subclasses' onResponse receives the parsed String
 * typed as Object.
 */
public abstract class TipStringCallbackString extends Callback {
    //间接Activity方便管理
    private Activity activity;
    private AlertDialog dialog;
    private TextView txtTip;
    private ProgressBar proBar;
    private ProgressBar proBarHorizontal;
    private final String tag = "TipStringCallback --> ";

    public TipStringCallbackString() {
    }


    //inner-------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        initDialog();
        LoadingDialog.getInstance(MyApplication.getContext()).show();
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }


    @Override
    public void onError(Call call, Exception e, int id) {
        LoadingDialog.getInstance(MyApplication.getContext()).hide();

        // Connectivity is checked first, so with no network every exception gets the not-connected
        // toast. With a network, an exception outside the listed types shows no toast.
        if (!NetWorkUtils.isConnected(activity)) {
            toast("网络未连接，请检查您的网络", null);
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            toast("连接失败，请检查您的网络", null);

        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            toast("连接超时,请稍后重试", null);

        }

        e.getMessage();

        // The call is cancelled only when the library passed one in.
        if (call != null) {
            call.cancel();
        }

    }

    @Override
    public boolean validateReponse(Response response, int id) {

        // Every response hides the loader here, before its status is judged.
        LoadingDialog.getInstance(MyApplication.getContext()).hide();

        // For example, a 503 toasts the server-error text with "(503)" appended, a 404 toasts the
        // request-error text, and a 200 toasts nothing. The return value comes from the base
        // class, which decides whether onError follows.
        if (response.code() >= 500 && response.code() < 600) {
            toast("服务器错误", response);
        }
        if (response.code() >= 400 && response.code() < 500) {
            toast("请求错误", response);
        }
        return super.validateReponse(response, id);
    }


    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);

        // This runs only when a subclass overrides useProgressBarHorizontal to return true. The
        // value is multiplied by 100 and truncated, so 0.425 becomes 42.
        if (useProgressBarHorizontal()) {
            if (proBarHorizontal != null) {
                proBarHorizontal.setProgress((int) (progress * 100));
            }
        }
    }
    //show-----------------------------------------------------------------------------------------------------------------------------------

    public abstract Activity setInnerActivity();

    public boolean useProgressBarHorizontal() {
        return false;
    }

    public String getTipMessage() {
        return null;
    }

    //utils----------------------------------------------------------------------------------------------------------------------------------
    private void initDialog() {
        // The activity is asked for only while none is cached, so the first non-null answer is
        // reused for later requests on this callback.
        if (activity == null) {
            activity = setInnerActivity();
        }

        if (activity != null) {
            if (dialog == null) {

                LoadingDialog.getInstance(MyApplication.getContext()).show();
            }
        } else {
            // With no activity, the shared loader is hidden rather than shown.
            LoadingDialog.getInstance(MyApplication.getContext()).hide();
        }
    }

    /**
     * Before showing, the tip text is copied from getTipMessage when that text is non-empty.
     * Hiding dismisses the dialog only if it is showing.
     */
    private void showDialog(boolean isShow) {
        initDialog();
        if (isShow) {
            if (dialog != null && !dialog.isShowing()) {
                if (!TextUtils.isEmpty(getTipMessage())) {
                    if (txtTip != null) {
                        txtTip.setText(getTipMessage());
                    }
                }
                dialog.show();
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Nothing happens while no activity is known. Otherwise the toast is posted to that activity's
     * UI thread.
     */
    private void toast(String tip, Response response) {
        if (activity != null) {
            activity.runOnUiThread(new ToastRunnable(tip, response));
        }
    }

    private class ToastRunnable implements Runnable {

        private Response response;
        private String tip;

        ToastRunnable(String tip, Response response) {
            this.tip = tip;
            this.response = response;
        }

        @Override
        public void run() {
            // The activity is checked again when the runnable runs. A response, when given,
            // appends its status code to the tip.
            if (activity != null) {
                if (response != null) {
                    Toast.makeText(activity, tip + "(" + response.code() + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Scales a byte count by 1024 per unit step and rounds it to two decimals. For example, 1536
     * is divided once to 1.5, so i becomes 1 and the result is "1.50KB".
     */
    private String formatLengthReadable(double length) {

        String[] units = {"B", "KB", "MB", "GB", "TB", "PB"};

        int i = 0;

        for (i = 0; length >= 1024d; i++) {
            length /= 1024d;

            // The break comes before i++, so i never exceeds units.length - 1 and units[i] stays
            // in range however large the input is.
            if (i >= units.length - 1) {
                break;
            }
        }


        // BigDecimal throws for NaN or infinite doubles. In that case the unrounded value with its
        // unit is returned instead.
        try {
            return new BigDecimal(length).setScale(2, BigDecimal.ROUND_HALF_UP) + units[i];
        } catch (Exception e) {
            e.printStackTrace();

        }

        return length + units[i];
    }
}
