package com.quaratra.squirrelCloudPicking.SearchBar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text whose end compound drawable, when one is set in the layout, works as a clear button:
 * tapping it empties the field. Without that drawable it behaves as a plain edit text.
 */
public class ClearTextEditText extends AppCompatEditText {

    public ClearTextEditText(Context context) {
        super(context);
    }

    public ClearTextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearTextEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable clear = getClearDrawable();
            if (clear != null) {
                int width = clear.getBounds().width();
                boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                boolean onClear = rtl
                        ? event.getX() <= getPaddingLeft() + width
                        : event.getX() >= getWidth() - getPaddingRight() - width;
                if (onClear) {
                    setText("");
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /** The drawable at the end of the text (drawableEnd, or drawableRight/Left by direction). */
    private Drawable getClearDrawable() {
        Drawable[] relative = getCompoundDrawablesRelative();
        if (relative[2] != null) {
            return relative[2];
        }
        Drawable[] absolute = getCompoundDrawables();
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? absolute[0] : absolute[2];
    }
}
