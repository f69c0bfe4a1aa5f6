// Stand-in for zhy flowlayout (com.zhy.view.flowlayout), which no registry serves: only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. Each tag view sits in a checkable frame; a tap toggles its
 * selection (at most maxSelectCount tags, -1 = no limit; with 1, a new tap moves the selection),
 * then reports OnSelectListener.onSelected(selected positions) and OnTagClickListener.onTagClick.
 * Selected tags are in the checked and selected state, which the tag view shares.
 */
public class TagFlowLayout extends FlowLayout {
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        // When more tags are already selected than the new limit allows, this stub unchecks the
        // earliest picks until the limit holds, whereas the library clears the whole selection.
        while (count >= 0 && selected.size() > count) {
            Integer first = selected.iterator().next();
            setChecked(first, false);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            frame.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : generateDefaultLayoutParams());
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            frame.setOnClickListener(v -> onTagTapped(frame, position));
            addView(frame);
        }
    }

    private void onTagTapped(View frame, int position) {
        if (selected.contains(position)) {
            setChecked(position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            setChecked(selected.iterator().next(), false);
            setChecked(position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, true);
        }
        // At the limit, a tap on an unselected tag changes nothing but still reports onSelected
        // here, whereas the library returns before calling that listener.
        if (onSelectListener != null) onSelectListener.onSelected(new LinkedHashSet<>(selected));
        if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
    }

    private void setChecked(int position, boolean checked) {
        if (checked) selected.add(position);
        else selected.remove(position);
        if (position < getChildCount()) ((TagView) getChildAt(position)).setChecked(checked);
    }

    /** Frame around one tag; its checked state is passed down to the tag view as state_checked. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked == checked) return;
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED);
            return state;
        }
    }
}
