/*
 * Connects BalanceDetilActivity's four TextView fields to views in its window and clears them
 * again. The one-argument constructor takes the activity's decor view as root and delegates to the
 * two-argument one, which looks each field up by id; unbind nulls the fields and may run only
 * once.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class BalanceDetilActivity_ViewBinding implements Unbinder {
  private BalanceDetilActivity target;

  @UiThread
  public BalanceDetilActivity_ViewBinding(BalanceDetilActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetilActivity_ViewBinding(BalanceDetilActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.detil = Utils.findRequiredViewAsType(source, R.id.detil, "field 'detil'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetilActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detil = null;
    target.money = null;
    target.num = null;
    target.time = null;
  }
}
