package com.quaratra.squirrelCloudPicking.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of the home page. HomeFragment only declares a field of this type; the home layout
 * scrolls with XlVestedScrollView.
 */
public class GoTopScrollView extends ScrollView {

    public GoTopScrollView(Context context) {
        super(context);
    }

    public GoTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
