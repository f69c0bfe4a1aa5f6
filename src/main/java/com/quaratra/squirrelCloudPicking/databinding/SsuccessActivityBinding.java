/*
 * Binds the ssuccess_activity layout's Toolbar, two Buttons and ImageView, all under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by id and fails on the first one missing. The resulting holder keeps fixed references
 * to those views.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class SsuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button backtoFirst;

  @NonNull
  public final Button lookOrder;

  @NonNull
  public final ImageView yes;

  private SsuccessActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull Button backtoFirst, @NonNull Button lookOrder, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.back = back;
    this.backtoFirst = backtoFirst;
    this.lookOrder = lookOrder;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that the inflated layout root, not the parent, reaches bind. The parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.ssuccess_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks back, backto_first, look_order and yes in that order. If back_to_first is missing, id
    // stays at R.id.backto_first and look_order and yes are not searched.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backto_first;
      Button backtoFirst = ViewBindings.findChildViewById(rootView, id);
      if (backtoFirst == null) {
        break missingId;
      }

      id = R.id.look_order;
      Button lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after all four lookups have passed.
      return new SsuccessActivityBinding((LinearLayout) rootView, back, backtoFirst, lookOrder,
          yes);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
