/*
 * Binds the content tag layout, a LinearLayout root with one TextView. Both inflate overloads end
 * in bind, which resolves that TextView by id and throws a NullPointerException with its resource
 * name if it is absent.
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
 * A view binding with all properties from {@code R.layout.content_tag}.
 */
public final class ContentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code customerServerContent}, exposed as {@link TextView}.
   */
  @NonNull
  public final TextView customerServerContent;

  /**
   * Private, so instances exist only after bind found the text view.
   */
  private ContentTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerServerContent) {
    this.rootView = rootView;
    this.customerServerContent = customerServerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ContentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, and parent is used only for its layout params.
    View root = inflater.inflate(R.layout.content_tag, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ContentTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The single lookup means a break always points at customer_server_content.
    missingId: {
      id = R.id.customer_server_content;
      TextView customerServerContent = ViewBindings.findChildViewById(rootView, id);
      if (customerServerContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ContentTagBinding((LinearLayout) rootView, customerServerContent);
    }
    // The message shows the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
