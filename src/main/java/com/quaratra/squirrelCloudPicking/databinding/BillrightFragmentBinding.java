/*
 * Wraps an inflated billright_fragment layout whose root LinearLayout is the only view it exposes,
 * so bind does no child lookups.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class BillrightFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BillrightFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillrightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillrightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters; attaching happens separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.billright_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillrightFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard: a null root becomes a
    // NullPointerException whose message is just "rootView", raised before the LinearLayout cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillrightFragmentBinding((LinearLayout) rootView);
  }
}
