/*
 * ButterKnife binder for VideoCollectActivity. It looks up the toolbar, list and refresh layout
 * under the decor view or a given root, and assigns them to the activity's fields. unbind clears
 * them and throws if called twice.
 */
package com.quaratra.squirrelCloudPicking.community.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quaratra.squirrelCloudPicking.R;

public class VideoCollectActivity_ViewBinding implements Unbinder {
  private VideoCollectActivity target;

  @UiThread
  public VideoCollectActivity_ViewBinding(VideoCollectActivity target) {
    // Uses the decor view as root, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCollectActivity_ViewBinding(VideoCollectActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Looked up as the RefreshLayout interface, so the view behind R.id.swipe must implement it or
    // the lookup fails.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listview = null;
    target.swipe = null;
  }
}
