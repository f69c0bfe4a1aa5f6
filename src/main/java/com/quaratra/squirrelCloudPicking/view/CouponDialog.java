/*
 * Shows a promotion image loaded with Glide and can dismiss itself after a countdown in seconds.
 * setMessage and setCountDown must be called before the dialog is first created, because onCreate
 * reads their values once. A tap on the image calls the yes listener and a tap on the close image
 * calls the no listener; neither tap dismisses the dialog. The timer is created in initData,
 * restarted each time the window attaches and cancelled when it detaches.
 */
package com.quaratra.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;

import java.util.Objects;

public class CouponDialog extends Dialog {

    private ImageView tittleImage;
    private TextView close_time;
    private ImageView closeImage;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private String tittleImageStr;
    private CountDownTimer countDownTimer;
  private String close_timeStr;


    //    定义接口；
    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    //    对外提供方法；
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;

    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;

    }

    /**
     * The only constructor takes a theme, so the caller chooses the dialog style.
     */
    public CouponDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.promotion_dialog);

        setCanceledOnTouchOutside(true);

        initView();

        initData();
        initEvent();

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarting from full length means each show, including a re-show after dismiss, gets the
        // whole countdown again. If a timer is already running, cancel stops it before start.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling on detach keeps onFinish from calling dismiss on a dialog that is no longer
        // showing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void initEvent() {
        tittleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null)
                    yesOnclickListener.onYesOnclick();
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null)
                    noOnclickListener.onNoClick();
            }
        });
    }


    private void initData() {
        if (tittleImageStr != null) {
            // The Glide load runs inside a Runnable posted to the image view, so it starts after
            // onCreate has returned.
            tittleImage.post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(getContext()).load(tittleImageStr).into(tittleImage);
                }
            });
        }
        // If setCountDown was never called, no timer exists and the dialog stays open until it is
        // closed or cancelled by touching outside.
        if (close_timeStr != null) {

            long mm = Long.parseLong("3000");
            long a;
            // The string is a count of seconds. For example, "30" gives 30 × 1000 = 30000 ms, with
            // a tick every 1000 ms. An empty string falls back to 3000 seconds, and a non-numeric
            // string makes parseLong throw inside onCreate.
            if (!Objects.equals(close_timeStr, "")){
                a=Long.parseLong(close_timeStr);
            }else{
                a = mm;
            }
            countDownTimer = new CountDownTimer(a*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // When the countdown reaches zero, the dialog closes itself.
                    dismiss();

                }
            };
            countDownTimer.start();


        }


    }

    private void initView() {
        tittleImage = (ImageView) findViewById(R.id.tv_img);
        closeImage = (ImageView) findViewById(R.id.below_close);
        close_time = (TextView) findViewById(R.id.close_time);

    }

    public void setMessage(String tittleImage) {
        this.tittleImageStr = tittleImage;

    }

    public void setCountDown(String close_time) {
        this.close_timeStr = close_time;
    }


}
