// Stand-in for banner 1.x (com.youth.banner), which no registry serves: only the members this app calls.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

/** Page animations for Banner.setBannerAnimation. */
public final class Transformer {
    private Transformer() {
    }

    /** The plain slide: every page keeps its natural place, size and opacity. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
        page.setTranslationX(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setAlpha(1);
    };
}
