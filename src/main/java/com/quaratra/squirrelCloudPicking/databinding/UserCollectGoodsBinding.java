/*
 * Holds typed references to the views of the user_collect_goods layout under its LinearLayout
 * root: a Toolbar, a RecyclerView, a CheckBox, a Button, a TextView and an inner LinearLayout.
 * Callers reach bind either directly with an inflated view or through an inflate overload. bind
 * resolves all six children before constructing, so no public field is null on a built instance.
 * When a child is absent, binding throws a NullPointerException naming the first absent id in
 * lookup order.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class UserCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelCollect;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final Toolbar collectBar;

  @NonNull
  public final RecyclerView collectGoodsRecy;

  @NonNull
  public final TextView emptyCollect;

  @NonNull
  public final LinearLayout llCheckCollect;

  private UserCollectGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelCollect,
      @NonNull CheckBox checkAll, @NonNull Toolbar collectBar,
      @NonNull RecyclerView collectGoodsRecy, @NonNull TextView emptyCollect,
      @NonNull LinearLayout llCheckCollect) {
    this.rootView = rootView;
    this.cancelCollect = cancelCollect;
    this.checkAll = checkAll;
    this.collectBar = collectBar;
    this.collectGoodsRecy = collectGoodsRecy;
    this.emptyCollect = emptyCollect;
    this.llCheckCollect = llCheckCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only informs layout params. The explicit addView below
    // then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCollectGoodsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_collect;
      Button cancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollect == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.collect_bar;
      // Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar under
      // collect_bar would fail the inferred cast.
      Toolbar collectBar = ViewBindings.findChildViewById(rootView, id);
      if (collectBar == null) {
        break missingId;
      }

      id = R.id.collect_goods_recy;
      RecyclerView collectGoodsRecy = ViewBindings.findChildViewById(rootView, id);
      if (collectGoodsRecy == null) {
        break missingId;
      }

      id = R.id.empty_collect;
      TextView emptyCollect = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollect == null) {
        break missingId;
      }

      id = R.id.ll_check_collect;
      LinearLayout llCheckCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCheckCollect == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException after the
      // lookups.
      return new UserCollectGoodsBinding((LinearLayout) rootView, cancelCollect, checkAll,
          collectBar, collectGoodsRecy, emptyCollect, llCheckCollect);
    }
    // Example: with check_all absent but cancel_collect present, id holds check_all's value here,
    // and the message ends with its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
