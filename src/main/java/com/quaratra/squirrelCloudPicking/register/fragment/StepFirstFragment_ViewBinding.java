/*
 * Binds StepFirstFragment's seven annotated view fields from the fragment's root view and clears
 * them again. The constructor looks each id up with findRequiredViewAsType, which throws if a view
 * is missing. unbind nulls each field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.quaratra.squirrelCloudPicking.register.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class StepFirstFragment_ViewBinding implements Unbinder {
  private StepFirstFragment target;

  public StepFirstFragment_ViewBinding(StepFirstFragment target, View source) {
    this.target = target;

    // Every lookup runs in the constructor, so the fields are set as soon as ButterKnife.bind
    // returns.
    target.yanzheng = Utils.findRequiredViewAsType(source, R.id.yanzheng, "field 'yanzheng'", EditText.class);
    target.icon_show = Utils.findRequiredViewAsType(source, R.id.icon_show, "field 'icon_show'", ImageView.class);
    target.icon_hide = Utils.findRequiredViewAsType(source, R.id.icon_hide, "field 'icon_hide'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", EditText.class);
    target.pwd_login = Utils.findRequiredViewAsType(source, R.id.pwd_login, "field 'pwd_login'", EditText.class);
    target.check_context = Utils.findRequiredViewAsType(source, R.id.check_context, "field 'check_context'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepFirstFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.yanzheng = null;
    target.icon_show = null;
    target.icon_hide = null;
    target.name = null;
    target.telephone = null;
    target.pwd_login = null;
    target.check_context = null;
  }
}
