package com.quaratra.squirrelCloudPicking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that lets its content be pulled past the top or bottom edge and springs it back when
 * the finger is lifted.
 */
public class MyReboundScrollView extends NestedScrollView {

    /** Only this share of the finger's travel beyond an edge moves the content. */
    private static final float MOVE_FACTOR = 0.5f;
    private static final long BACK_DURATION = 300;

    private int touchSlop;
    private float downY;
    private float lastY;
    private float pullStartY;
    private boolean pulling;
    /** true when the pull started at the top (content moves down), false at the bottom. */
    private boolean pullDown;

    public MyReboundScrollView(Context context) {
        super(context);
        init(context);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                pulling = false;
                content.animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    float dy = y - lastY;
                    lastY = y;
                    boolean atTop = dy > 0 && !canScrollVertically(-1);
                    boolean atBottom = dy < 0 && !canScrollVertically(1);
                    if (Math.abs(y - downY) <= touchSlop || !(atTop || atBottom)) {
                        break;
                    }
                    pulling = true;
                    pullDown = atTop;
                    pullStartY = (y - dy) - content.getTranslationY() / MOVE_FACTOR;
                }
                float delta = y - pullStartY;
                if ((pullDown && delta <= 0) || (!pullDown && delta >= 0)) {
                    // The finger went back past the edge: the content sits at rest again and a
                    // normal scroll starts from here.
                    content.setTranslationY(0);
                    pulling = false;
                    lastY = y;
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                    return true;
                }
                content.setTranslationY(delta * MOVE_FACTOR);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                if (pulling) {
                    pulling = false;
                    // A pull is not a tap, so the content gets a cancel instead of a click.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
