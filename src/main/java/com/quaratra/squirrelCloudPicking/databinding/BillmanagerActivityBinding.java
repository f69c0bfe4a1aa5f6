/*
 * Binds the billmanager_activity layout to one FrameLayout child, billmanager_container, inside a
 * LinearLayout root. The two inflate methods build the view tree, attach it to parent only when
 * attachToParent is true, and pass it to bind. bind looks the container up among the root's
 * children and either builds the binding or throws naming the id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class BillmanagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched for only among the root's children, not the root itself, so a layout whose root
   * carried this id would still fail in bind.
   */
  @NonNull
  public final FrameLayout billmanagerContainer;

  private BillmanagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout billmanagerContainer) {
    this.rootView = rootView;
    this.billmanagerContainer = billmanagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillmanagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillmanagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billmanager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static BillmanagerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.billmanager_container;
      FrameLayout billmanagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (billmanagerContainer == null) {
        break missingId;
      }

      return new BillmanagerActivityBinding((LinearLayout) rootView, billmanagerContainer);
    }
    // The message gives the resolved resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
