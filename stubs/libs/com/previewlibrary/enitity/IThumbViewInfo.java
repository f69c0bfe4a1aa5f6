// Stand-in for ImagePreview (com.previewlibrary), which no registry serves: only the members this app calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One image of a preview: its url, the on-screen bounds of its thumbnail and an optional video url. */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
