package com.quaratra.squirrelCloudPicking.home.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid manager of the recommended goods lists.
 */
public class MyStaggeredGirdManager extends StaggeredGridLayoutManager {

    public MyStaggeredGirdManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
