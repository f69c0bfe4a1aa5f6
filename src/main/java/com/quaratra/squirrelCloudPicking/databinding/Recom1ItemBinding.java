/*
 * Wraps the recom_1_item layout: a LinearLayout root with a RecyclerView, a ClassicsFooter and a
 * SmartRefreshLayout found under it. Both inflate overloads delegate to bind. bind requires all
 * three children and throws with the name of the first one missing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.quaratra.squirrelCloudPicking.R;

public final class Recom1ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 推荐字商品列表
   */
  @NonNull
  public final RecyclerView goodPromitRecy;

  /**
   * 上拉加载
   */
  @NonNull
  public final ClassicsFooter loadMore;

  /**
   * 下拉刷新
   */
  @NonNull
  public final SmartRefreshLayout swip;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the stored views is null.
   */
  private Recom1ItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodPromitRecy, @NonNull ClassicsFooter loadMore,
      @NonNull SmartRefreshLayout swip) {
    this.rootView = rootView;
    this.goodPromitRecy = goodPromitRecy;
    this.loadMore = loadMore;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Recom1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Recom1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; the addView below does the attaching.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recom_1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Recom1ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The search order is list, then footer, then refresh layout, and the first null breaks out
    // with id pointing at that view. So a layout without load_more is reported as load_more even
    // if swip is also missing, because swip is never searched.
    missingId: {
      id = R.id.good_promit_recy;
      RecyclerView goodPromitRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodPromitRecy == null) {
        break missingId;
      }

      id = R.id.load_more;
      ClassicsFooter loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new Recom1ItemBinding((LinearLayout) rootView, goodPromitRecy, loadMore, swip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
