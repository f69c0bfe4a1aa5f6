/*
 * Binds the item_channel layout, exposing one ImageView and one TextView under a LinearLayout
 * root. Inflation and binding follow one path: both inflate overloads hand the root to bind, which
 * checks both IDs before constructing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView despite its tv prefix, so image calls such as setImageResource apply here, not
   * setText.
   */
  @NonNull
  public final ImageView tvChannel;

  @NonNull
  public final TextView tvChannelName;

  private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvChannel,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannel = tvChannel;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller passing attachToParent true must also pass a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_channel is absent, id still holds its value at the break, and tv_channel_name is never
    // searched.
    missingId: {
      id = R.id.tv_channel;
      ImageView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemChannelBinding((LinearLayout) rootView, tvChannel, tvChannelName);
    }
    // Turns the numeric ID into its resource name so the exception names the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
