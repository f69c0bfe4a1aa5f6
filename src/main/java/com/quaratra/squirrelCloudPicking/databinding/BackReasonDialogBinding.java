/*
 * Binds the back_reason_dialog layout to three required children, a RecyclerView, an ImageView and
 * a Button, under a LinearLayout root. inflate creates the tree and adds it to a parent only on
 * request. bind then finds the children in the order they are declared and builds the binding
 * through the private constructor, or throws naming the first id it could not find.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class BackReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView backMoneyRecy;

  @NonNull
  public final ImageView closeCheapList;

  @NonNull
  public final Button confirmBtn;

  private BackReasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backMoneyRecy, @NonNull ImageView closeCheapList,
      @NonNull Button confirmBtn) {
    this.rootView = rootView;
    this.backMoneyRecy = backMoneyRecy;
    this.closeCheapList = closeCheapList;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout, while parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.back_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackReasonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // For example, if close_cheap_list is absent, back_money_recy is found first, the second check
    // breaks out with id set to close_cheap_list, and confirm_btn is never looked up.
    missingId: {
      id = R.id.back_money_recy;
      RecyclerView backMoneyRecy = ViewBindings.findChildViewById(rootView, id);
      if (backMoneyRecy == null) {
        break missingId;
      }

      id = R.id.close_cheap_list;
      ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast is the last check, so it can fail with ClassCastException only after all three
      // children were found.
      return new BackReasonDialogBinding((LinearLayout) rootView, backMoneyRecy, closeCheapList,
          confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
