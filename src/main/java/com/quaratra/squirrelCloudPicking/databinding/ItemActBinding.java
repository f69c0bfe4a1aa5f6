/*
 * Binds the item_act layout: its root LinearLayout plus two RelativeLayouts, an ImageView, three
 * TextViews and a Button, each looked up by ID once and then held in final fields. inflate creates
 * the view tree and hands it to bind, which does the lookups in a fixed order and builds the
 * instance only when every view is found.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivBuy;

  @NonNull
  public final ImageView ivFigureAct;

  @NonNull
  public final RelativeLayout ivOriginal;

  @NonNull
  public final TextView tvCoverPriceAct;

  @NonNull
  public final Button tvGoodGet;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPriceAct;

  private ItemActBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivBuy,
      @NonNull ImageView ivFigureAct, @NonNull RelativeLayout ivOriginal,
      @NonNull TextView tvCoverPriceAct, @NonNull Button tvGoodGet,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginPriceAct) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivFigureAct = ivFigureAct;
    this.ivOriginal = ivOriginal;
    this.tvCoverPriceAct = tvCoverPriceAct;
    this.tvGoodGet = tvGoodGet;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPriceAct = tvOriginPriceAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_* attributes from the XML are not turned into
    // LayoutParams here, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps attaching under this method's own control; the parent, when given, still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first view, in the order
    // below, that could not be found.
    int id;
    missingId: {
      id = R.id.iv_buy;
      RelativeLayout ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_figure_act;
      ImageView ivFigureAct = ViewBindings.findChildViewById(rootView, id);
      if (ivFigureAct == null) {
        break missingId;
      }

      id = R.id.iv_original;
      RelativeLayout ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.tv_cover_price_act;
      TextView tvCoverPriceAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPriceAct == null) {
        break missingId;
      }

      id = R.id.tv_good_get;
      Button tvGoodGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGet == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_act;
      TextView tvOriginPriceAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPriceAct == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException here even if all children exist.
      return new ItemActBinding((LinearLayout) rootView, ivBuy, ivFigureAct, ivOriginal,
          tvCoverPriceAct, tvGoodGet, tvGoodsName, tvOriginPriceAct);
    }
    // Example: with iv_buy present but iv_figure_act absent, the block is left at the second check
    // and the message ends in "id/iv_figure_act".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
