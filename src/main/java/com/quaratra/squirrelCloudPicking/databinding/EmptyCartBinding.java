/*
 * Binds the empty_cart layout, whose root LinearLayout is itself exposed as llEmptyShopcart
 * alongside one child TextView. Only the text view needs a lookup; the root is taken straight from
 * the view handed to bind.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class EmptyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyShopcart;

  @NonNull
  public final TextView tvEmptyCartTobuy;

  private EmptyCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyShopcart,
      @NonNull TextView tvEmptyCartTobuy) {
    this.rootView = rootView;
    this.llEmptyShopcart = llEmptyShopcart;
    this.tvEmptyCartTobuy = tvEmptyCartTobuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCartBinding bind(@NonNull View rootView) {
    // The root is cast directly, so llEmptyShopcart and the private rootView refer to the same
    // object. A root of another type throws ClassCastException here, before any lookup runs.
    LinearLayout llEmptyShopcart = (LinearLayout) rootView;

    int id;
    // With a single lookup, the block exits early only when tv_empty_cart_tobuy is absent, and
    // that id is what the message names.
    missingId: {
      id = R.id.tv_empty_cart_tobuy;
      TextView tvEmptyCartTobuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCartTobuy == null) {
        break missingId;
      }

      return new EmptyCartBinding((LinearLayout) rootView, llEmptyShopcart, tvEmptyCartTobuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
