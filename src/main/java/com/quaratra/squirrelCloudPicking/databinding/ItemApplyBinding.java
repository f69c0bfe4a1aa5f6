/*
 * Binds the item_apply layout: a LinearLayout root with one Button, six TextViews and two nested
 * LinearLayouts, found by ID and kept in final fields. inflate builds the tree and calls bind;
 * bind checks the nine children in a fixed order and returns an instance only when none is
 * missing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemApplyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyDeatil;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderReason;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout promitionType;

  @NonNull
  public final TextView tvDate;

  private ItemApplyBinding(@NonNull LinearLayout rootView, @NonNull Button applyDeatil,
      @NonNull TextView applyStatus, @NonNull LinearLayout gift, @NonNull TextView orderNum,
      @NonNull TextView orderPrice, @NonNull TextView orderReason, @NonNull TextView orderStatus,
      @NonNull LinearLayout promitionType, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.applyDeatil = applyDeatil;
    this.applyStatus = applyStatus;
    this.gift = gift;
    this.orderNum = orderNum;
    this.orderPrice = orderPrice;
    this.orderReason = orderReason;
    this.orderStatus = orderStatus;
    this.promitionType = promitionType;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to addView below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first one that returns null breaks out here, and id
    // keeps that view's ID for the message below.
    missingId: {
      id = R.id.apply_deatil;
      Button applyDeatil = ViewBindings.findChildViewById(rootView, id);
      if (applyDeatil == null) {
        break missingId;
      }

      id = R.id.apply_status;
      TextView applyStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyStatus == null) {
        break missingId;
      }

      // gift and promitionType are LinearLayouts; if the layout gives those IDs to another view
      // type, the assignment to a typed local throws ClassCastException instead of breaking out.
      id = R.id.gift;
      LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_reason;
      TextView orderReason = ViewBindings.findChildViewById(rootView, id);
      if (orderReason == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.promition_type;
      LinearLayout promitionType = ViewBindings.findChildViewById(rootView, id);
      if (promitionType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so none of the constructor arguments is
      // null.
      return new ItemApplyBinding((LinearLayout) rootView, applyDeatil, applyStatus, gift, orderNum,
          orderPrice, orderReason, orderStatus, promitionType, tvDate);
    }
    // The message carries the resource name, for example
    // "com.quaratra.squirrelCloudPicking:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_date is missing, the first eight checks pass, id ends as R.id.tv_date,
    // and the exception reports that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
