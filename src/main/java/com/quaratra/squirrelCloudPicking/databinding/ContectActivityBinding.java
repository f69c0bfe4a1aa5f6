/*
 * Binds the contect_activity layout, whose LinearLayout root holds one TextView found by id. The
 * inflate overloads create the tree and pass it to bind, which throws a NullPointerException
 * naming text_context if that view is missing.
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

/**
 * A view binding with all properties from {@code R.layout.contect_activity}.
 */
public final class ContectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code textContext}, exposed as {@link TextView}.
   */
  @NonNull
  public final TextView textContext;

  /**
   * Reached only through bind, so textContext has already been checked for null.
   */
  private ContectActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView textContext) {
    this.rootView = rootView;
    this.textContext = textContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ContectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ContectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind needs.
    View root = inflater.inflate(R.layout.contect_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ContectActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, id at the throw is always R.id.text_context.
    missingId: {
      id = R.id.text_context;
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ContectActivityBinding((LinearLayout) rootView, textContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
