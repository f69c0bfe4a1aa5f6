/*
 * Exposes the two children of the fragment_list layout, a ListView and a RecyclerView, under a
 * PercentRelativeLayout root. Both inflate overloads end in bind, which finds lv_left and then
 * rv_right. If either is missing, bind throws with the resource name of the first one not found;
 * otherwise it casts the root and builds the instance.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * Private; bind is the only caller, and only after both lookups have returned non-null views.
   */
  private FragmentListBinding(@NonNull PercentRelativeLayout rootView, @NonNull ListView lvLeft,
      @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.lvLeft = lvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives it; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, for
    // example R.id.rv_right when only lv_left exists.
    missingId: {
      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a PercentRelativeLayout.
      return new FragmentListBinding((PercentRelativeLayout) rootView, lvLeft, rvRight);
    }
    // Reached only through a break; the integer ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
