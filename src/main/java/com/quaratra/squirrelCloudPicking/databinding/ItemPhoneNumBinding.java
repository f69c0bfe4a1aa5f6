/*
 * Binds the item_phone_num layout, whose RelativeLayout root holds an icon ImageView and a
 * phone_num TextView. inflate builds the tree from the layout. bind then finds icon first and
 * phone_num second, constructing the binding only when both exist and otherwise throwing a
 * NullPointerException that carries the missing view's resource name.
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

public final class ItemPhoneNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneNum;

  private ItemPhoneNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView phoneNum) {
    this.rootView = rootView;
    this.icon = icon;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout parameters without
    // adding it. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the message names icon, because its check comes first and
    // breaks before phone_num is looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemPhoneNumBinding((RelativeLayout) rootView, icon, phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
