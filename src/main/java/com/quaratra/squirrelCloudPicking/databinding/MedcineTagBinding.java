/*
 * Binds the medcine_tag layout. inflate builds the tree and hands its root to bind. bind needs one
 * TextView with id tag_for_act under a LinearLayout root. The binding gives typed access to that
 * TextView and to the root.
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

public final class MedcineTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagForAct;

  private MedcineTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagForAct) {
    this.rootView = rootView;
    this.tagForAct = tagForAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedcineTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedcineTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the returned view the layout root, and
    // addView attaches it when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.medcine_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedcineTagBinding bind(@NonNull View rootView) {
    int id;
    // When tag_for_act is absent, the break skips the return, and the code below reports a
    // NullPointerException carrying that view's resource name.
    missingId: {
      id = R.id.tag_for_act;
      TextView tagForAct = ViewBindings.findChildViewById(rootView, id);
      if (tagForAct == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new MedcineTagBinding((LinearLayout) rootView, tagForAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
