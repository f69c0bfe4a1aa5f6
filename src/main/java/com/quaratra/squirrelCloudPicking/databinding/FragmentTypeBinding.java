/*
 * Binds the fragment_type layout: a FrameLayout (fl_type), a TextView (sesrch_goods), and the root
 * LinearLayout, which is also exposed as typeStautsBarLin. bind looks up the two child IDs in that
 * order and throws with the resource name of the first one missing. Otherwise it casts the root,
 * so rootView and typeStautsBarLin end up being the same object.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class FragmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final TextView sesrchGoods;

  /**
   * Refers to the root itself rather than a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout typeStautsBarLin;

  private FragmentTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flType,
      @NonNull TextView sesrchGoods, @NonNull LinearLayout typeStautsBarLin) {
    this.rootView = rootView;
    this.flType = flType;
    this.sesrchGoods = sesrchGoods;
    this.typeStautsBarLin = typeStautsBarLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; attaching, when asked for, is done
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. If fl_type exists but sesrch_goods does not, the break leaves
    // id at R.id.sesrch_goods, and the error names that view.
    missingId: {
      id = R.id.fl_type;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.sesrch_goods;
      TextView sesrchGoods = ViewBindings.findChildViewById(rootView, id);
      if (sesrchGoods == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot reach the missing-ID path; it throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout typeStautsBarLin = (LinearLayout) rootView;

      return new FragmentTypeBinding((LinearLayout) rootView, flType, sesrchGoods,
          typeStautsBarLin);
    }
    // Reached only through a break; the integer ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
