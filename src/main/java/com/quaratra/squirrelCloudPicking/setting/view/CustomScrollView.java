/*
 * Checks each scroll change against both ends of the content and reports it to one optional
 * listener; with no listener set, it scrolls like a plain ScrollView.
 */
package com.quaratra.squirrelCloudPicking.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view that reports when it has been scrolled to its top or to its bottom.
 */
public class CustomScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScanScrollChangedListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener == null) {
            return;
        }
        View content = getChildAt(0);
        // At the bottom once scroll offset plus view height reaches the child's height plus
        // vertical padding: child 1200, padding 0, view 800 reports from t = 400. Bottom is tested
        // first, so content shorter than the view reports bottom even at t = 0.
        if (content != null && t + getHeight() >= content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()) {
            scrollViewListener.onScrolledToBottom();
        } else if (t == 0) {
            scrollViewListener.onScrolledToTop();
        }
    }

    public interface ScrollViewListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
