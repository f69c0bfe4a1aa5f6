/*
 * Binds the certifinfo_fragment layout, exposing four TextViews and a CheckBox found beneath its
 * LinearLayout root. Every way of getting an instance runs through bind: the one-argument inflate
 * forwards with no parent, and the three-argument inflate inflates, optionally attaches, then
 * calls bind. bind sets a single id variable before each of five lookups so a failure can name the
 * exact view. Only a complete set of views reaches the private constructor.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class CertifinfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectPhone;

  @NonNull
  public final TextView edtComanyNme;

  @NonNull
  public final TextView edtCompanyAddress;

  /**
   * The binding stores only a reference to this CheckBox; its checked state lives in the view
   * itself.
   */
  @NonNull
  public final CheckBox rembPwd;

  @NonNull
  public final TextView type;

  private CertifinfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectPhone, @NonNull TextView edtComanyNme,
      @NonNull TextView edtCompanyAddress, @NonNull CheckBox rembPwd, @NonNull TextView type) {
    this.rootView = rootView;
    this.connectPhone = connectPhone;
    this.edtComanyNme = edtComanyNme;
    this.edtCompanyAddress = edtCompanyAddress;
    this.rembPwd = rembPwd;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent and no layout parameters resolved against a container.
   */
  @NonNull
  public static CertifinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certifinfo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifinfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, with every view but type present, four lookups succeed, id is then set to
    // R.id.type, the fifth lookup returns null, and the thrown message is the fixed prefix joined
    // to type's resource name.
    missingId: {
      id = R.id.connect_phone;
      TextView connectPhone = ViewBindings.findChildViewById(rootView, id);
      if (connectPhone == null) {
        break missingId;
      }

      id = R.id.edt_comany_nme;
      TextView edtComanyNme = ViewBindings.findChildViewById(rootView, id);
      if (edtComanyNme == null) {
        break missingId;
      }

      id = R.id.edt_company_address;
      TextView edtCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyAddress == null) {
        break missingId;
      }

      id = R.id.remb_pwd;
      CheckBox rembPwd = ViewBindings.findChildViewById(rootView, id);
      if (rembPwd == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new CertifinfoFragmentBinding((LinearLayout) rootView, connectPhone, edtComanyNme,
          edtCompanyAddress, rembPwd, type);
    }
    // concat appends the name to the constant prefix; the exception type is NullPointerException
    // even though the cause is a missing view, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
