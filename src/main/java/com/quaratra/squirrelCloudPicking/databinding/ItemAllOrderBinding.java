/*
 * Binds the item_all_order layout: a LinearLayout root with four Buttons, six TextViews, a
 * GridView and a nested LinearLayout. inflate builds the view tree from the layout resource and
 * passes it to bind, which resolves all twelve children by ID in a fixed order and stores them in
 * final public fields. An instance exists only when every lookup succeeded, so each field can be
 * used without a null check.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemAllOrderBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot hands it back so callers can place it in the
   * view hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyAgain;

  @NonNull
  public final Button confirmRecive;

  @NonNull
  public final TextView copyOrderid;

  @NonNull
  public final TextView countOrderNum;

  @NonNull
  public final Button downloadIdent;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final Button watchTransport;

  private ItemAllOrderBinding(@NonNull LinearLayout rootView, @NonNull Button buyAgain,
      @NonNull Button confirmRecive, @NonNull TextView copyOrderid, @NonNull TextView countOrderNum,
      @NonNull Button downloadIdent, @NonNull GridView gridView, @NonNull LinearLayout llMore,
      @NonNull TextView orderId, @NonNull TextView orderPrice, @NonNull TextView orderStatusText,
      @NonNull TextView orderTextview, @NonNull Button watchTransport) {
    this.rootView = rootView;
    this.buyAgain = buyAgain;
    this.confirmRecive = confirmRecive;
    this.copyOrderid = copyOrderid;
    this.countOrderNum = countOrderNum;
    this.downloadIdent = downloadIdent;
    this.gridView = gridView;
    this.llMore = llMore;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderStatusText = orderStatusText;
    this.orderTextview = orderTextview;
    this.watchTransport = watchTransport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not applied as
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the explicit addView below does it instead,
    // and a non-null parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // tried, skipping the constructor call.
    missingId: {
      id = R.id.buy_again;
      Button buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = R.id.confirm_recive;
      Button confirmRecive = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecive == null) {
        break missingId;
      }

      id = R.id.copy_orderid;
      TextView copyOrderid = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderid == null) {
        break missingId;
      }

      id = R.id.count_order_num;
      TextView countOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (countOrderNum == null) {
        break missingId;
      }

      id = R.id.download_ident;
      Button downloadIdent = ViewBindings.findChildViewById(rootView, id);
      if (downloadIdent == null) {
        break missingId;
      }

      // findChildViewById takes its type from the local, so a view with this ID but of another
      // class raises ClassCastException rather than yielding null.
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.watch_transport;
      Button watchTransport = ViewBindings.findChildViewById(rootView, id);
      if (watchTransport == null) {
        break missingId;
      }

      // The cast needs the root of item_all_order to be a LinearLayout; a different root type
      // throws ClassCastException even when all twelve children were found.
      return new ItemAllOrderBinding((LinearLayout) rootView, buyAgain, confirmRecive, copyOrderid,
          countOrderNum, downloadIdent, gridView, llMore, orderId, orderPrice, orderStatusText,
          orderTextview, watchTransport);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.quaratra.squirrelCloudPicking:id/watch_transport".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout whose IDs differ from these lookups fails at bind time, not at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
