package com.quaratra.squirrelCloudPicking.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps scrolling by itself after start(). The home sections pair it with a
 * looping layout manager, so the horizontal strip runs continuously.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /** Pixels moved per step and the delay between steps (about 60 steps a second). */
    private static final int STEP = 2;
    private static final long DELAY = 16;

    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // scrollBy ignores the axis the layout manager cannot scroll.
                scrollBy(STEP, STEP);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts the auto scroll. Calling it again (each new adapter does) restarts it instead of
     * running a second loop.
     */
    public void start() {
        removeCallbacks(autoPollTask);
        running = true;
        postDelayed(autoPollTask, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posted runnables do not run while detached; the loop is picked up again on attach.
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(autoPollTask);
            postDelayed(autoPollTask, DELAY);
        }
    }
}
