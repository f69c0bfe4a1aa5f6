/*
 * Binds the item_progress_transport layout. inflate builds the view tree, and bind looks up six
 * children of the RelativeLayout root in a fixed order: descript, image, rel_, time, title and
 * view_2. Only when all six are found does bind call the private constructor, which stores them in
 * final public fields. Otherwise bind throws a NullPointerException carrying the resource name of
 * the first missing ID.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemProgressTransportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descript;

  @NonNull
  public final ImageView image;

  /**
   * A RelativeLayout child that is separate from the root; it is found by ID like the other
   * children.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget with ID view_2 passes the lookup, and callers get only View
   * methods without a cast of their own.
   */
  @NonNull
  public final View view2;

  private ItemProgressTransportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descript, @NonNull ImageView image, @NonNull RelativeLayout rel,
      @NonNull TextView time, @NonNull TextView title, @NonNull View view2) {
    this.rootView = rootView;
    this.descript = descript;
    this.image = image;
    this.rel = rel;
    this.time = time;
    this.title = title;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressTransportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descript;
      TextView descript = ViewBindings.findChildViewById(rootView, id);
      if (descript == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource ID is rel_, with a trailing underscore, while the field and constructor
      // argument are named rel. Layout edits and error messages use the rel_ name.
      id = R.id.rel_;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_2;
      // Because the target type is View, this lookup can fail only by absence, never by a
      // ClassCastException.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemProgressTransportBinding((RelativeLayout) rootView, descript, image, rel, time,
          title, view2);
    }
    // If only time and view_2 are missing, the message names time, which is checked fourth, since
    // the break happens before view_2 is searched sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
