/*
 * Inflates or wraps the item_select_order layout and exposes twelve of its views as final typed
 * fields: five Buttons, five TextViews, a GridView and a nested LinearLayout. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves the twelve IDs one after
 * another and constructs the binding only if none is missing; otherwise it throws, naming the
 * first missing ID. The fields are set once in the constructor and never reassigned.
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

public final class ItemSelectOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyAgain;

  @NonNull
  public final Button confirmRecive;

  @NonNull
  public final Button copyOrderid;

  @NonNull
  public final TextView countOrderNum;

  @NonNull
  public final Button downloadIdent;

  @NonNull
  public final GridView gridView;

  /**
   * A LinearLayout child found by ID, separate from the root LinearLayout that getRoot returns.
   */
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

  /**
   * Takes the root plus twelve child views, in the same order that bind looks them up; only bind
   * calls this constructor.
   */
  private ItemSelectOrderBinding(@NonNull LinearLayout rootView, @NonNull Button buyAgain,
      @NonNull Button confirmRecive, @NonNull Button copyOrderid, @NonNull TextView countOrderNum,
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
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater always gets false, so it never adds the view
    // and uses the parent only for layout params. The explicit addView then does the attach, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. A failed lookup therefore throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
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
      Button copyOrderid = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_more;
      // The generic lookup casts on assignment. A view under ll_more that is not a LinearLayout
      // throws ClassCastException instead of failing the null check.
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

      // This is reached only when all twelve lookups succeed. The root passed to bind must be a
      // LinearLayout or this cast throws.
      return new ItemSelectOrderBinding((LinearLayout) rootView, buyAgain, confirmRecive, copyOrderid,
          countOrderNum, downloadIdent, gridView, llMore, orderId, orderPrice, orderStatusText,
          orderTextview, watchTransport);
    }
    // id names the first failed lookup. For example, with order_price missing, the eight lookups
    // before it pass and the ninth breaks out, so the message reports order_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
