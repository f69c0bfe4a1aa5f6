/*
 * Gives direct access to the GridView inside the hot_item layout's LinearLayout root. The inflate
 * overloads create the tree and pass it to bind, which needs just the one child, prof. Without it,
 * bind throws before any instance exists.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding for the {@code hot_item.xml} layout file.
 */
public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView prof;

  private HotItemBinding(@NonNull LinearLayout rootView, @NonNull GridView prof) {
    this.rootView = rootView;
    this.prof = prof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout attributes are dropped, so this overload suits views
    // that are later added with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.prof;
      GridView prof = ViewBindings.findChildViewById(rootView, id);
      if (prof == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing prof is reported before a wrong
      // root class is.
      return new HotItemBinding((LinearLayout) rootView, prof);
    }
    // This is reached only through the break, with id still equal to R.id.prof.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
