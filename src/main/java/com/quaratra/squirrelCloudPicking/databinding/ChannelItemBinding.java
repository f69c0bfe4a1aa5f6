/*
 * Binds the channel item layout, whose LinearLayout root holds one GridView found by id. The
 * inflate overloads create the view tree and pass it to bind, which throws a NullPointerException
 * naming gv_channel if that view is absent.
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
 * A view binding with all properties from {@code R.layout.channel_item}.
 */
public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code gvChannel}, exposed as {@link GridView}.
   */
  @NonNull
  public final GridView gvChannel;

  /**
   * Reached only from bind after the grid lookup succeeded, so neither stored reference is null.
   */
  private ChannelItemBinding(@NonNull LinearLayout rootView, @NonNull GridView gvChannel) {
    this.rootView = rootView;
    this.gvChannel = gvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent; any attaching
    // is done by hand right after.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break can only mean gv_channel is missing, so id always holds
    // R.id.gv_channel at the throw.
    missingId: {
      id = R.id.gv_channel;
      GridView gvChannel = ViewBindings.findChildViewById(rootView, id);
      if (gvChannel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ChannelItemBinding((LinearLayout) rootView, gvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
