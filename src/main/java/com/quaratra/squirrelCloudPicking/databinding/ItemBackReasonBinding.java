/*
 * Binds the item_back_reason layout, a RelativeLayout root holding the reason_checkbox CheckBox
 * and the reason_name TextView. inflate builds the view tree and hands it to bind, which returns
 * an instance only when both children are found.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemBackReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox reasonCheckbox;

  @NonNull
  public final TextView reasonName;

  private ItemBackReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox reasonCheckbox, @NonNull TextView reasonName) {
    this.rootView = rootView;
    this.reasonCheckbox = reasonCheckbox;
    this.reasonName = reasonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching happens through addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_back_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackReasonBinding bind(@NonNull View rootView) {
    int id;
    // reason_checkbox is checked before reason_name, so when both are missing the exception names
    // reason_checkbox.
    missingId: {
      id = R.id.reason_checkbox;
      CheckBox reasonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reasonCheckbox == null) {
        break missingId;
      }

      id = R.id.reason_name;
      TextView reasonName = ViewBindings.findChildViewById(rootView, id);
      if (reasonName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemBackReasonBinding((RelativeLayout) rootView, reasonCheckbox, reasonName);
    }
    // Example: a view holding reason_checkbox but no reason_name ends here with id set to
    // R.id.reason_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
