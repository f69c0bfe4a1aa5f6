/*
 * Binds the combination-package layout to a close ImageView and a RecyclerView under a
 * LinearLayout root. The inflate overloads build the tree and hand it to bind, which looks up both
 * children in order before calling the private constructor. The first id not found is reported
 * through a NullPointerException, so a returned binding always has both views.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.combination_package}.
 */
public final class CombinationPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code closeCombinList}, exposed as {@link ImageView}.
   */
  @NonNull
  public final ImageView closeCombinList;

  /**
   * The {@code tvCombinRecy}, exposed as {@link RecyclerView}.
   */
  @NonNull
  public final RecyclerView tvCombinRecy;

  /**
   * Called only by bind once both lookups have succeeded.
   */
  private CombinationPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCombinList, @NonNull RecyclerView tvCombinRecy) {
    this.rootView = rootView;
    this.closeCombinList = closeCombinList;
    this.tvCombinRecy = tvCombinRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CombinationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the result stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CombinationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.combination_package, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CombinationPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the message: if both children are missing, id still holds
    // R.id.close_combin_list when the block is left.
    missingId: {
      id = R.id.close_combin_list;
      ImageView closeCombinList = ViewBindings.findChildViewById(rootView, id);
      if (closeCombinList == null) {
        break missingId;
      }

      id = R.id.tv_combin_recy;
      RecyclerView tvCombinRecy = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CombinationPackageBinding((LinearLayout) rootView, closeCombinList, tvCombinRecy);
    }
    // The message carries the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
