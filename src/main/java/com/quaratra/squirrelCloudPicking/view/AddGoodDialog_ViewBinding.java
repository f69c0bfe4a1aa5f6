/*
 * Fills AddGoodDialog's four view fields by looking each id up under a root view.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type. unbind nulls the
 * fields again and may run only once per binding.
 */
package com.quaratra.squirrelCloudPicking.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class AddGoodDialog_ViewBinding implements Unbinder {
  private AddGoodDialog target;

  public AddGoodDialog_ViewBinding(AddGoodDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodDialog_ViewBinding(AddGoodDialog target, View source) {
    this.target = target;

    target.decate = Utils.findRequiredViewAsType(source, R.id.decate, "field 'decate'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", Button.class);
  }

  @Override
  public void unbind() {
    AddGoodDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decate = null;
    target.num = null;
    target.add = null;
    target.confirm_btn = null;
  }
}
