/*
 * Binds the telephone_dialog layout: two Buttons and a TextView inside a RelativeLayout root. The
 * inflate overloads create the tree and pass it to bind, which finds the three children by id in
 * order and stops at the first one absent. The holder then gives fixed access to those views
 * through its final fields and getRoot.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class TelephoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cacelcallBtn;

  @NonNull
  public final Button confirmcallBtn;

  @NonNull
  public final TextView tvDialogPhoneNum;

  private TelephoneDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cacelcallBtn,
      @NonNull Button confirmcallBtn, @NonNull TextView tvDialogPhoneNum) {
    this.rootView = rootView;
    this.cacelcallBtn = cacelcallBtn;
    this.confirmcallBtn = confirmcallBtn;
    this.tvDialogPhoneNum = tvDialogPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelephoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelephoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures bind gets the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.telephone_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelephoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Looks up cacelcall_btn, confirmcall_btn and tv_dialog_phone_num in that order. For example,
    // if only tv_dialog_phone_num is missing, the first two succeed and id ends on
    // R.id.tv_dialog_phone_num.
    missingId: {
      id = R.id.cacelcall_btn;
      Button cacelcallBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacelcallBtn == null) {
        break missingId;
      }

      id = R.id.confirmcall_btn;
      Button confirmcallBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmcallBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phone_num;
      TextView tvDialogPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhoneNum == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, unlike most of the other layouts here,
      // which use a LinearLayout; any other type throws ClassCastException.
      return new TelephoneDialogBinding((RelativeLayout) rootView, cacelcallBtn, confirmcallBtn,
          tvDialogPhoneNum);
    }
    // Maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
