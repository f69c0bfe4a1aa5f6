/*
 * Binds the activity_regular layout, giving typed access to a LinearLayout and a RecyclerView
 * under a LinearLayout root. inflate produces the tree, and bind throws rather than build a
 * binding if either view is missing.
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

import com.quaratra.squirrelCloudPicking.R;

public final class ActivityRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeCheapList;

  @NonNull
  public final RecyclerView tvRecyRegular;

  private ActivityRegularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeCheapList, @NonNull RecyclerView tvRecyRegular) {
    this.rootView = rootView;
    this.closeCheapList = closeCheapList;
    this.tvRecyRegular = tvRecyRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The addView below does it instead, keeping
    // the returned view the layout's own root.
    View root = inflater.inflate(R.layout.activity_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break, the error can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.close_cheap_list;
      LinearLayout closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.tv_recy_regular;
      // The RecyclerView is only located here; no adapter or layout manager is set on it in this
      // class.
      RecyclerView tvRecyRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyRegular == null) {
        break missingId;
      }

      return new ActivityRegularBinding((LinearLayout) rootView, closeCheapList, tvRecyRegular);
    }
    // With two lookups, the name here is close_cheap_list if the first failed, else
    // tv_recy_regular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
