/*
 * Inflates or binds the add_goods_dialog layout and holds its RelativeLayout root plus four
 * required child views. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order. It either builds the holder through the private constructor or throws, naming the
 * first id it could not find, so callers never receive a partly filled instance.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class AddGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView decate;

  @NonNull
  public final EditText num;

  private AddGoodsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull Button confirmBtn, @NonNull ImageView decate, @NonNull EditText num) {
    this.rootView = rootView;
    this.add = add;
    this.confirmBtn = confirmBtn;
    this.decate = decate;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.add_goods_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.decate;
      ImageView decate = ViewBindings.findChildViewById(rootView, id);
      if (decate == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new AddGoodsDialogBinding((RelativeLayout) rootView, add, confirmBtn, decate, num);
    }
    // Example: if add is found but confirm_btn is not, id still holds R.id.confirm_btn and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
