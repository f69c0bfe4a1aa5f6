package com.quaratra.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.quaratra.squirrelCloudPicking.R;

/**
 * 网络请求加载框 (R.layout.loading_dialog), one instance shared by all callers.
 * show() and hide() are Dialog's own; hide() keeps the instance for the next show(). The iv_ing
 * image turns while the dialog is shown. Touches outside do not close it.
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog instance;

    private ImageView ivIng;//加载图标
    private RotateAnimation rotate;

    private LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * The first call creates the dialog with its context; later calls return the same dialog.
     */
    public static synchronized LoadingDialog getInstance(Context context) {
        if (instance == null) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        setCanceledOnTouchOutside(false);
        ivIng = (ImageView) findViewById(R.id.iv_ing);
        //旋转动画
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void show() {
        super.show();
        if (ivIng != null) {
            ivIng.startAnimation(rotate);
        }
    }

    @Override
    public void hide() {
        if (ivIng != null) {
            ivIng.clearAnimation();
        }
        super.hide();
    }
}
