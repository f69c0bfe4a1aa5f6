/*
 * Binds the apply_fragment layout, whose root is a SmartRefreshLayout wrapping a RecyclerView with
 * id list. inflate inflates the layout and hands its root to bind, which finds list and builds the
 * object; if list is absent, bind throws and names that id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class ApplyFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout swipe;

  private ApplyFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.list = list;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.apply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup here: swipe is the root itself, so swipe and getRoot return the same object and
      // this view is never reported missing. The cast throws ClassCastException if the root is not
      // a SmartRefreshLayout.
      SmartRefreshLayout swipe = (SmartRefreshLayout) rootView;

      return new ApplyFragmentBinding((SmartRefreshLayout) rootView, list, swipe);
    }
    // Only list can fail, so id here always holds R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
