/*
 * Binds the certif_post_address layout, collecting a Toolbar and four TextViews from beneath its
 * LinearLayout root into public final fields. inflate creates the view tree and, if asked, adds it
 * to a parent. bind then resolves the five children strictly in order, stopping at the first
 * missing one and throwing with that ID's resource name.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class CertifPostAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView detilAddress;

  /**
   * edtReceiver and edtTel are typed as TextView, so only TextView methods are reachable through
   * them even if the layout declares a subclass.
   */
  @NonNull
  public final TextView edtReceiver;

  @NonNull
  public final TextView edtTel;

  @NonNull
  public final TextView expireContext;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CertifPostAddressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView detilAddress, @NonNull TextView edtReceiver, @NonNull TextView edtTel,
      @NonNull TextView expireContext) {
    this.rootView = rootView;
    this.back = back;
    this.detilAddress = detilAddress;
    this.edtReceiver = edtReceiver;
    this.edtTel = edtTel;
    this.expireContext = expireContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false defers attaching to
    // the next lines; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.certif_post_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifPostAddressBinding bind(@NonNull View rootView) {
    int id;
    // For example, when back, detil_address and edt_receiver exist but edt_tel does not, the
    // fourth check breaks with id equal to R.id.edt_tel and expire_context is never looked up.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detil_address;
      TextView detilAddress = ViewBindings.findChildViewById(rootView, id);
      if (detilAddress == null) {
        break missingId;
      }

      id = R.id.edt_receiver;
      TextView edtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiver == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      TextView edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.expire_context;
      TextView expireContext = ViewBindings.findChildViewById(rootView, id);
      if (expireContext == null) {
        break missingId;
      }

      return new CertifPostAddressBinding((LinearLayout) rootView, back, detilAddress, edtReceiver,
          edtTel, expireContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
