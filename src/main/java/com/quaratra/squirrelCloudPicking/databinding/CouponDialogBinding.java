/*
 * Binds the coupon dialog layout to a close ImageView, a confirm Button and a RecyclerView under a
 * LinearLayout root. inflate builds the views and bind looks up the three children in order,
 * calling the private constructor only when all are present. The first missing id is reported in a
 * NullPointerException.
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

/**
 * A view binding with all properties from {@code R.layout.coupon_dialog}.
 */
public final class CouponDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from the view passed to bind, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code closeCheapList}, exposed as {@link ImageView}.
   */
  @NonNull
  public final ImageView closeCheapList;

  /**
   * The {@code confirmBtn}, exposed as {@link Button}.
   */
  @NonNull
  public final Button confirmBtn;

  /**
   * The {@code tvTicketRecy}, exposed as {@link RecyclerView}.
   */
  @NonNull
  public final RecyclerView tvTicketRecy;

  /**
   * Only bind calls this, after close_cheap_list, confirm_btn and tv_ticket_recy all resolved.
   */
  private CouponDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCheapList,
      @NonNull Button confirmBtn, @NonNull RecyclerView tvTicketRecy) {
    this.rootView = rootView;
    this.closeCheapList = closeCheapList;
    this.confirmBtn = confirmBtn;
    this.tvTicketRecy = tvTicketRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false ensures the returned view is the layout root passed to bind.
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run close_cheap_list, confirm_btn, tv_ticket_recy. For example, if the close
    // icon exists but confirm_btn does not, the block breaks with id equal to R.id.confirm_btn and
    // the list is not looked up.
    missingId: {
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

      id = R.id.tv_ticket_recy;
      RecyclerView tvTicketRecy = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CouponDialogBinding((LinearLayout) rootView, closeCheapList, confirmBtn,
          tvTicketRecy);
    }
    // Gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
