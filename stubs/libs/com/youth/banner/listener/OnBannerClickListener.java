// Stand-in for banner 1.x (com.youth.banner), which no registry serves: only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    /** position is 1-based: the first image is 1. */
    void OnBannerClick(int position);
}
