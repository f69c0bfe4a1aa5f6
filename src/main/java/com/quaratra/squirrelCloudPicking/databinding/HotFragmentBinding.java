/*
 * Binds the hot_fragment layout: a LinearLayout root containing a RecyclerView, a
 * SmartRefreshLayout and a ClassicsFooter, with the root exposed a second time as hotLin. bind
 * looks up three children in the order goodPromitHotRecy, loadMore, swip, and builds the object
 * once all are found. The inflate overloads only create the tree before handing it to bind.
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

public final class HotFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodPromitHotRecy;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final ClassicsFooter loadMore;

  @NonNull
  public final SmartRefreshLayout swip;

  private HotFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodPromitHotRecy, @NonNull LinearLayout hotLin,
      @NonNull ClassicsFooter loadMore, @NonNull SmartRefreshLayout swip) {
    this.rootView = rootView;
    this.goodPromitHotRecy = goodPromitHotRecy;
    this.hotLin = hotLin;
    this.loadMore = loadMore;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the caller choose whether to attach, while
    // still getting layout params from parent.
    View root = inflater.inflate(R.layout.hot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.good_promit_hot_recy;
      RecyclerView goodPromitHotRecy = ViewBindings.findChildViewById(rootView, id);
      if (goodPromitHotRecy == null) {
        break missingId;
      }

      // hotLin is the root itself, not a lookup, so it needs no null check and is the same object
      // that getRoot returns.
      LinearLayout hotLin = (LinearLayout) rootView;

      id = R.id.load_more;
      // A child with id load_more whose class is not ClassicsFooter throws ClassCastException at
      // this assignment.
      ClassicsFooter loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      // The root was already cast when hotLin was set, so by this point it is known to be a
      // LinearLayout.
      return new HotFragmentBinding((LinearLayout) rootView, goodPromitHotRecy, hotLin, loadMore,
          swip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
