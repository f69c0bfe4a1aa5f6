/*
 * Connects CertifPostAddressActivity's four TextView fields to views in its window and clears them
 * again. The one-argument constructor takes the activity's decor view as root and delegates to the
 * two-argument one, which finds each field by id; unbind nulls the fields and may run only once.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class CertifPostAddressActivity_ViewBinding implements Unbinder {
  private CertifPostAddressActivity target;

  @UiThread
  public CertifPostAddressActivity_ViewBinding(CertifPostAddressActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifPostAddressActivity_ViewBinding(CertifPostAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.expire_context = Utils.findRequiredViewAsType(source, R.id.expire_context, "field 'expire_context'", TextView.class);
    target.edt_receiver = Utils.findRequiredViewAsType(source, R.id.edt_receiver, "field 'edt_receiver'", TextView.class);
    target.edt_tel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edt_tel'", TextView.class);
    target.detil_address = Utils.findRequiredViewAsType(source, R.id.detil_address, "field 'detil_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifPostAddressActivity target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity's fields no longer refer to the views.
    target.expire_context = null;
    target.edt_receiver = null;
    target.edt_tel = null;
    target.detil_address = null;
  }
}
