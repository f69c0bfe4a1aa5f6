/*
 * Wraps the tag_view_item layout, whose root is a lone TextView, so there is nothing to look up by
 * id. bind casts the root once and exposes it both through getRoot and as the tagViewItem field.
 * Each inflate call yields a fresh TextView.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class TagViewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagViewItem;

  private TagViewItemBinding(@NonNull TextView rootView, @NonNull TextView tagViewItem) {
    this.rootView = rootView;
    this.tagViewItem = tagViewItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.tag_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagViewItem and the private root are one and the same object; any non-TextView root throws
    // ClassCastException.
    TextView tagViewItem = (TextView) rootView;

    return new TagViewItemBinding((TextView) rootView, tagViewItem);
  }
}
