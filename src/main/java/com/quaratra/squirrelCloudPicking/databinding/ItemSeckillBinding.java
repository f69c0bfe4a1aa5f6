/*
 * Inflates or wraps the item_seckill layout and exposes nine of its views as final typed fields:
 * two RelativeLayouts, an ImageView, a ProgressBar and five TextViews. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up each child by ID in a fixed
 * order and calls the private constructor only when all nine are found. The root is kept
 * separately and returned by getRoot, typed as LinearLayout. Callers that already hold an inflated
 * view of this layout can call bind directly.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivBuySecondkill;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final RelativeLayout ivOriginalSecondkill;

  @NonNull
  public final ProgressBar progressSecondkill;

  @NonNull
  public final TextView tvCoverPrice;

  @NonNull
  public final TextView tvGoodGet;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSellNum;

  private ItemSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivBuySecondkill, @NonNull ImageView ivFigure,
      @NonNull RelativeLayout ivOriginalSecondkill, @NonNull ProgressBar progressSecondkill,
      @NonNull TextView tvCoverPrice, @NonNull TextView tvGoodGet, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvSellNum) {
    this.rootView = rootView;
    this.ivBuySecondkill = ivBuySecondkill;
    this.ivFigure = ivFigure;
    this.ivOriginalSecondkill = ivOriginalSecondkill;
    this.progressSecondkill = progressSecondkill;
    this.tvCoverPrice = tvCoverPrice;
    this.tvGoodGet = tvGoodGet;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSellNum = tvSellNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from adding the root itself. The explicit addView
    // below is then the only attach, so it happens once.
    View root = inflater.inflate(R.layout.item_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_buy_secondkill;
      // findChildViewById is generic and its cast is unchecked. A view of another class under this
      // ID therefore fails with ClassCastException on this assignment rather than reaching the
      // null check.
      RelativeLayout ivBuySecondkill = ViewBindings.findChildViewById(rootView, id);
      if (ivBuySecondkill == null) {
        break missingId;
      }

      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.iv_original_secondkill;
      RelativeLayout ivOriginalSecondkill = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalSecondkill == null) {
        break missingId;
      }

      id = R.id.progress_secondkill;
      ProgressBar progressSecondkill = ViewBindings.findChildViewById(rootView, id);
      if (progressSecondkill == null) {
        break missingId;
      }

      id = R.id.tv_cover_price;
      TextView tvCoverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_get;
      TextView tvGoodGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGet == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The root must itself be a LinearLayout
      // or this cast throws.
      return new ItemSeckillBinding((LinearLayout) rootView, ivBuySecondkill, ivFigure,
          ivOriginalSecondkill, progressSecondkill, tvCoverPrice, tvGoodGet, tvGoodsName,
          tvOriginPrice, tvSellNum);
    }
    // id holds the ID of the first lookup that failed, in the order above. For example, if only
    // tv_good_get is missing, the first five lookups pass and the message names tv_good_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
