/*
 * Wraps the tag_balance_text layout, whose root is itself a single TextView, so bind performs no
 * child lookups. bind casts the root and stores that same object both as the private root and as
 * the public flowlayoutTv field.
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

public final class TagBalanceTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flowlayoutTv;

  private TagBalanceTextBinding(@NonNull TextView rootView, @NonNull TextView flowlayoutTv) {
    this.rootView = rootView;
    this.flowlayoutTv = flowlayoutTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBalanceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBalanceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the TextView root rather than the parent.
    View root = inflater.inflate(R.layout.tag_balance_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBalanceTextBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is used twice, so flowlayoutTv and getRoot() return one TextView. A root of
    // any other type throws ClassCastException.
    TextView flowlayoutTv = (TextView) rootView;

    return new TagBalanceTextBinding((TextView) rootView, flowlayoutTv);
  }
}
