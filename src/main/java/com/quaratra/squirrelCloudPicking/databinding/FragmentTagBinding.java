/*
 * Binds fragment_tag, a LinearLayout root holding one GridView exposed as gvTag. Both inflate
 * overloads delegate to bind, which looks up gv_tag and throws with its resource name when it is
 * absent.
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

public final class FragmentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvTag;

  /**
   * Private; bind calls it only once gvTag is known to be non-null.
   */
  private FragmentTagBinding(@NonNull LinearLayout rootView, @NonNull GridView gvTag) {
    this.rootView = rootView;
    this.gvTag = gvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result, so bind receives it rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_tag, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id = R.id.gv_tag;
    // With only one view to find, a plain if replaces the labeled block used by the other bindings
    // here, while keeping the same error message.
    GridView gvTag = ViewBindings.findChildViewById(rootView, id);
    if (gvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentTagBinding((LinearLayout) rootView, gvTag);
  }
}
