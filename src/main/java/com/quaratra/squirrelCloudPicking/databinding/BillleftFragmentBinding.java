/*
 * Binds the billleft_fragment layout to its single required child, a RecyclerView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds
 * left_bill_recy and builds the binding, or throws a NullPointerException naming that id when it
 * is absent.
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

public final class BillleftFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftBillRecy;

  private BillleftFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftBillRecy) {
    this.rootView = rootView;
    this.leftBillRecy = leftBillRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillleftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillleftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root and not parent, which matters because bind
    // casts it to LinearLayout.
    View root = inflater.inflate(R.layout.billleft_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillleftFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // With a single lookup, any break here means left_bill_recy is the missing id.
    missingId: {
      id = R.id.left_bill_recy;
      RecyclerView leftBillRecy = ViewBindings.findChildViewById(rootView, id);
      if (leftBillRecy == null) {
        break missingId;
      }

      // The RecyclerView arrives with no adapter or layout manager set by this class.
      return new BillleftFragmentBinding((LinearLayout) rootView, leftBillRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
