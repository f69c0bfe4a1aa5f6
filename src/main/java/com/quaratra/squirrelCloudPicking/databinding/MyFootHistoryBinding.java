/*
 * Inflates or wraps the my_foot_history layout and exposes its Toolbar, RecyclerView and
 * SmartRefreshLayout as typed fields. Both inflate overloads end in bind, which looks up each view
 * by id and stops at the first one missing; the constructor only stores the results.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class MyFootHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final SmartRefreshLayout swip;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private MyFootHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull RecyclerView historyRecycle, @NonNull SmartRefreshLayout swip) {
    this.rootView = rootView;
    this.back = back;
    this.historyRecycle = historyRecycle;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFootHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFootHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the addView below attaches it
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.my_foot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFootHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back, history_recycle, swip; after a break, id holds the id that failed, so if
    // back and history_recycle are found but swip is not, the exception names swip.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history_recycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new MyFootHistoryBinding((LinearLayout) rootView, back, historyRecycle, swip);
    }
    // The resource name makes the error readable, for example naming swip rather than its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
