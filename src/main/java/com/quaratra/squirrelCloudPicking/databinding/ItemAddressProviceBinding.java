/*
 * Binds the item_address_provice layout, a RelativeLayout root holding the check ImageView and the
 * name_address TextView. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind; both paths end in the same lookup of the two children.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemAddressProviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView nameAddress;

  private ItemAddressProviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull TextView nameAddress) {
    this.rootView = rootView;
    this.check = check;
    this.nameAddress = nameAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressProviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressProviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is used directly by addView
    // below.
    View root = inflater.inflate(R.layout.item_address_provice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressProviceBinding bind(@NonNull View rootView) {
    int id;
    // check is looked up before name_address; if both are missing, only check is named in the
    // exception.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name_address;
      TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      // Requires the bound view itself to be a RelativeLayout, or the cast fails with
      // ClassCastException.
      return new ItemAddressProviceBinding((RelativeLayout) rootView, check, nameAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
