// Stand-in for banner 1.x (com.youth.banner), which no registry serves: only the members this app calls.
package com.youth.banner.listener;

import android.widget.ImageView;

public interface OnLoadImageListener {
    /** Load the image given to Banner.setImages (a url or any other source) into view. */
    void OnLoadImage(ImageView view, Object url);
}
