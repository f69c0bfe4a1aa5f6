// Stand-in for RepeatLayoutManager (cn.student0.manager), which no registry serves: only the members this app calls.
package cn.student0.manager;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in one row (HORIZONTAL) or column (VERTICAL) and repeats them endlessly: after
 * the last item comes the first again, in both scroll directions. Views leaving the visible area are
 * recycled.
 */
public class RepeatLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;
    private final OrientationHelper helper;
    private int firstPosition; // adapter position of the first visible view
    private int firstOffset;   // its start edge, relative to the start after padding
    private int pendingPosition = RecyclerView.NO_POSITION;

    public RepeatLayoutManager(int orientation) {
        this.orientation = orientation;
        this.helper = OrientationHelper.createOrientationHelper(this, orientation);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /** A wrap_content list takes the size of its laid-out items. */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            firstPosition = pendingPosition;
            firstOffset = 0;
            pendingPosition = RecyclerView.NO_POSITION;
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            firstPosition = getPosition(first);
            firstOffset = helper.getDecoratedStart(first) - helper.getStartAfterPadding();
        }
        firstPosition = Math.floorMod(firstPosition, count);
        detachAndScrapAttachedViews(recycler);
        int start = helper.getStartAfterPadding() + firstOffset;
        int position = firstPosition;
        while (start < helper.getEndAfterPadding()) {
            int size = addAt(recycler, position, start, true);
            if (size <= 0) break;
            start += size;
            position = (position + 1) % count;
        }
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    /** Fills the side being scrolled into, moves every view by delta and recycles what left the view. */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int count = getItemCount();
        if (count == 0 || getChildCount() == 0 || delta == 0) return 0;
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            int end = helper.getDecoratedEnd(last);
            int position = getPosition(last);
            while (end - delta < helper.getEndAfterPadding()) {
                position = (position + 1) % count;
                int size = addAt(recycler, position, end, true);
                if (size <= 0) break;
                end += size;
            }
        } else {
            View first = getChildAt(0);
            int start = helper.getDecoratedStart(first);
            int position = getPosition(first);
            while (start - delta > helper.getStartAfterPadding()) {
                position = Math.floorMod(position - 1, count);
                int size = addAt(recycler, position, start, false);
                if (size <= 0) break;
                start -= size;
            }
        }
        helper.offsetChildren(-delta);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (helper.getDecoratedEnd(child) < helper.getStartAfterPadding()
                    || helper.getDecoratedStart(child) > helper.getEndAfterPadding()) {
                removeAndRecycleView(child, recycler);
            }
        }
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            firstPosition = getPosition(first);
            firstOffset = helper.getDecoratedStart(first) - helper.getStartAfterPadding();
        }
        return delta;
    }

    /**
     * Adds the view for position with its start edge at edge (or, when after is false, its end edge
     * at edge, placed before the others) and returns its size along the orientation.
     */
    private int addAt(RecyclerView.Recycler recycler, int position, int edge, boolean after) {
        View view = recycler.getViewForPosition(position);
        if (after) addView(view);
        else addView(view, 0);
        measureChildWithMargins(view, 0, 0);
        int size = helper.getDecoratedMeasurement(view);
        int cross = helper.getDecoratedMeasurementInOther(view);
        int start = after ? edge : edge - size;
        if (orientation == RecyclerView.HORIZONTAL) {
            layoutDecoratedWithMargins(view, start, getPaddingTop(), start + size, getPaddingTop() + cross);
        } else {
            layoutDecoratedWithMargins(view, getPaddingLeft(), start, getPaddingLeft() + cross, start + size);
        }
        return size;
    }
}
