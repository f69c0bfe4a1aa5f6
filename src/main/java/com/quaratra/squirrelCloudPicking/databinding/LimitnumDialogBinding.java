/*
 * Connects the limitnum_dialog layout to typed fields for its four required children: the add and
 * decate image views, the confirmBtn button and the num EditText. Both inflate overloads lead into
 * bind, which finds these four under the RelativeLayout root in that order. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LimitnumDialogBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after each child has been found. The fields are
   * final and never change afterwards.
   */
  private LimitnumDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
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
  public static LimitnumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitnumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, shapes the root's layout params. An
    // attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.limitnum_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitnumDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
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
      // num must be an EditText; a view with that id of another type fails this assignment with a
      // ClassCastException.
      EditText num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new LimitnumDialogBinding((RelativeLayout) rootView, add, confirmBtn, decate, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
