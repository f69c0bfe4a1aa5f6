package com.quaratra.squirrelCloudPicking.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the home page (fragment_home nested_view). HomeFragment uses it through the
 * NestedScrollView API (scroll listener, smoothScrollTo).
 */
public class XlVestedScrollView extends NestedScrollView {

    public XlVestedScrollView(@NonNull Context context) {
        super(context);
    }

    public XlVestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XlVestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
