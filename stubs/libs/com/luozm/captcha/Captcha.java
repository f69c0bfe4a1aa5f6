// Stand-in for captcha (com.luozm.captcha), which no registry serves: only the members this app calls.
package com.luozm.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The slider-captcha view; the app only declares it in a layout, so it is a plain container. */
public class Captcha extends FrameLayout {
    public Captcha(Context context) {
        super(context);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
