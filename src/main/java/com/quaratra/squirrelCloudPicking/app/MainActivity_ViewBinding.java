/*
 * Connects MainActivity's bottom tab bar to the activity from one root view, and keeps the tab
 * views itself so their listeners can be detached later. It must be built after the activity's
 * layout is set, since each required view is looked up at once and a missing id fails there. The
 * binding owns target until unbind, which may run only once.
 */
package com.quaratra.squirrelCloudPicking.app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.view.TabView;

/**
 * Finds MainActivity's five tabs and the tip text by id, reads the tab titles, and sends a click
 * on any tab to onClickTab; unbind clears the fields and the listeners again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view_rb_home;
  private View view_rb_type;
  private View view_rb_community;
  private View view_rb_cart;
  private View view_rb_user;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each tab view is also kept in its own field, so unbind can remove its listener after the
    // target's fields are nulled.
    view_rb_home = bindTab(source, R.id.rb_home, "field 'rb_home' and method 'onClickTab'");
    target.rb_home = Utils.castView(view_rb_home, R.id.rb_home, "field 'rb_home'", TabView.class);
    view_rb_type = bindTab(source, R.id.rb_type, "field 'rb_type' and method 'onClickTab'");
    target.rb_type = Utils.castView(view_rb_type, R.id.rb_type, "field 'rb_type'", TabView.class);
    view_rb_community = bindTab(source, R.id.rb_community, "field 'rb_community' and method 'onClickTab'");
    target.rb_community = Utils.castView(view_rb_community, R.id.rb_community, "field 'rb_community'", TabView.class);
    view_rb_cart = bindTab(source, R.id.rb_cart, "field 'rb_cart' and method 'onClickTab'");
    target.rb_cart = Utils.castView(view_rb_cart, R.id.rb_cart, "field 'rb_cart'", TabView.class);
    view_rb_user = bindTab(source, R.id.rb_user, "field 'rb_user' and method 'onClickTab'");
    target.rb_user = Utils.castView(view_rb_user, R.id.rb_user, "field 'rb_user'", TabView.class);
    // The tip text gets no click listener, so it has no view field to clear in unbind.
    target.tv_second_limmit = Utils.findRequiredViewAsType(source, R.id.tv_second_limmit, "field 'tv_second_limmit'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // unbind leaves the titles in place.
    target.mTabTitles = res.getStringArray(R.array.tab_array);
  }

  /**
   * who names the field and method in the error raised when id is missing.
   */
  private View bindTab(View source, int id, String who) {
    View view = Utils.findRequiredView(source, id, who);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked tab view, so onClickTab can tell the five tabs apart.
        target.onClickTab(p0);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_home = null;
    target.rb_type = null;
    target.rb_community = null;
    target.rb_cart = null;
    target.rb_user = null;
    target.tv_second_limmit = null;

    // Removing each listener drops the views' reference to this binding through its anonymous
    // listener.
    view_rb_home.setOnClickListener(null);
    view_rb_home = null;
    view_rb_type.setOnClickListener(null);
    view_rb_type = null;
    view_rb_community.setOnClickListener(null);
    view_rb_community = null;
    view_rb_cart.setOnClickListener(null);
    view_rb_cart = null;
    view_rb_user.setOnClickListener(null);
    view_rb_user = null;
  }
}
