/*
 * Connects the activity's four view fields to the views with matching ids, and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view. It therefore only
 * works after the activity has set its content view.
 */
package com.quaratra.squirrelCloudPicking.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.setting.view.CustomScrollView;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  @UiThread
  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that error message.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.custom_scroll = Utils.findRequiredViewAsType(source, R.id.custom_scroll, "field 'custom_scroll'", CustomScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // Unbinding works once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the bound views.
    target.context = null;
    target.submit = null;
    target.custom_scroll = null;
    target.back = null;
  }
}
