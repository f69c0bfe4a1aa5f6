/*
 * Wraps the recycle_addshoppingcart layout, a LinearLayout root around one RecyclerView. The
 * inflate paths inflate the layout, optionally attach it, then call bind. bind checks that one
 * child and builds the binding.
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

public final class RecycleAddshoppingcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleAddshopingcar;

  /**
   * Private, so the only route to an instance is bind with a RecyclerView that was found.
   */
  private RecycleAddshoppingcartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleAddshopingcar) {
    this.rootView = rootView;
    this.recycleAddshopingcar = recycleAddshopingcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleAddshoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleAddshoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. addView does the attaching when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_addshoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleAddshoppingcartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below can only name recycle_addshopingcar.
    missingId: {
      id = R.id.recycle_addshopingcar;
      RecyclerView recycleAddshopingcar = ViewBindings.findChildViewById(rootView, id);
      if (recycleAddshopingcar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new RecycleAddshoppingcartBinding((LinearLayout) rootView, recycleAddshopingcar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
