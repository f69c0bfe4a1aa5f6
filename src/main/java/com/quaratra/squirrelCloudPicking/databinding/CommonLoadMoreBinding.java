/*
 * Binds the load-more footer layout, whose RelativeLayout root holds three LinearLayouts for the
 * end, fail and loading rows. The inflate overloads create the views and pass the root to bind,
 * which looks up the three rows in order. If any row is missing, bind throws a
 * NullPointerException naming the first one not found; otherwise it returns a binding with all
 * three set.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.common_load_more}.
 */
public final class CommonLoadMoreBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike most bindings here, because that is the layout's top element;
   * bind casts to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@code llLoadMoreEnd}, exposed as {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout llLoadMoreEnd;

  /**
   * The {@code llLoadMoreFail}, exposed as {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout llLoadMoreFail;

  /**
   * The {@code llLoadMoreLoading}, exposed as {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout llLoadMoreLoading;

  /**
   * Only bind reaches this, after all three rows were found.
   */
  private CommonLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadMoreEnd, @NonNull LinearLayout llLoadMoreFail,
      @NonNull LinearLayout llLoadMoreLoading) {
    this.rootView = rootView;
    this.llLoadMoreEnd = llLoadMoreEnd;
    this.llLoadMoreFail = llLoadMoreFail;
    this.llLoadMoreLoading = llLoadMoreLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.common_load_more, parent, false);
    // A true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CommonLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The rows are resolved end, fail, loading. For example, if end is found but fail is not, id
    // is R.id.ll_load_more_fail when the block is left, and loading is never looked up.
    missingId: {
      id = R.id.ll_load_more_end;
      LinearLayout llLoadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreEnd == null) {
        break missingId;
      }

      id = R.id.ll_load_more_fail;
      LinearLayout llLoadMoreFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreFail == null) {
        break missingId;
      }

      id = R.id.ll_load_more_loading;
      LinearLayout llLoadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CommonLoadMoreBinding((RelativeLayout) rootView, llLoadMoreEnd, llLoadMoreFail,
          llLoadMoreLoading);
    }
    // Resolves the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
