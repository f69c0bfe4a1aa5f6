// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * A vertical container: header, content (fills the space), footer. Header and footer are shown only
 * while pulling, refreshing or loading. Pulling down at the top of the content (or autoRefresh())
 * refreshes; pulling up at its bottom (or autoLoadMore()) loads more. The finger distance times the
 * drag rate must reach 50dp. Load-more is on once a load-more listener is set, unless
 * setEnableLoadMore decided otherwise.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final String[] HEADER_TEXT = {"下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"};
    private static final String[] FOOTER_TEXT = {"上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "加载失败"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private View header, footer, content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore;
    private boolean refreshing, loading;
    private float dragRate = 0.5f;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (50 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View h = null, f = null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c instanceof ClassicsHeader) h = c;
            else if (c instanceof ClassicsFooter) f = c;
            else if (content == null) content = c;
        }
        setRefreshHeader(h != null ? h : new ClassicsHeader(getContext()));
        setRefreshFooter(f != null ? f : new ClassicsFooter(getContext()));
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            content.setLayoutParams(lp);
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(View header) {
        if (this.header != null) removeView(this.header);
        if (header.getParent() == this) removeView(header);
        this.header = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show(header, HEADER_TEXT, refreshing ? 2 : -1);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(View footer) {
        if (this.footer != null) removeView(this.footer);
        if (footer.getParent() == this) removeView(footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show(footer, FOOTER_TEXT, loading ? 2 : -1);
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null || multiPurposeListener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null || loadMoreListener != null;
        return this;
    }

    /** Starts a refresh as if the user had pulled; false when disabled or already busy. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        show(header, HEADER_TEXT, 2);
        // The listeners run straight away inside this call, while the library first animates the
        // header open and only then reports the refresh.
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as if the user had pulled up; false when disabled or already busy. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        show(footer, FOOTER_TEXT, 2);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (!loading) return;
            loading = false;
            show(footer, FOOTER_TEXT, 3);
            handler.postDelayed(() -> {
                if (!loading) show(footer, FOOTER_TEXT, -1);
            }, 300);
        }, Math.max(0, delayed));
        return this;
    }

    private RefreshLayout finishRefresh(int delayed, boolean success) {
        handler.postDelayed(() -> {
            if (!refreshing) return;
            refreshing = false;
            show(header, HEADER_TEXT, success ? 3 : 4);
            handler.postDelayed(() -> {
                if (!refreshing) show(header, HEADER_TEXT, -1);
            }, 300);
        }, Math.max(0, delayed));
        return this;
    }

    /** Shows the indicator with texts[state], or hides it (and resets its text) for state -1. */
    private static void show(View indicator, String[] texts, int state) {
        if (indicator == null) return;
        if (indicator instanceof TextView) ((TextView) indicator).setText(texts[Math.max(state, 0)]);
        indicator.setVisibility(state < 0 ? GONE : VISIBLE);
    }

    private int pullDirection(float dy) {
        if (refreshing || loading) return 0;
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = pullDirection(ev.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float distance = Math.abs(ev.getY() - downY) * dragRate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = pullDirection(ev.getY() - downY);
                // Dragging only changes the indicator's text and visibility: unlike the library,
                // neither the header nor the content moves with the finger.
                if (pull == 1) show(header, HEADER_TEXT, distance >= triggerDistance ? 1 : 0);
                if (pull == -1) show(footer, FOOTER_TEXT, distance >= triggerDistance ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= triggerDistance;
                if (pull == 1 && !(release && autoRefresh())) show(header, HEADER_TEXT, -1);
                if (pull == -1 && !(release && autoLoadMore())) show(footer, FOOTER_TEXT, -1);
                pull = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
