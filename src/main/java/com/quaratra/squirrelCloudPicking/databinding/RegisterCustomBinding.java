/*
 * Wraps the register_custom layout, a LinearLayout root holding a FrameLayout container. bind
 * looks up only that container. The status bar field is not looked up but set to the root, so
 * statusbarLin and getRoot() return the same object.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class RegisterCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout registerContainer;

  /**
   * Same instance as rootView, so any change made through this field, such as padding or
   * background, applies to the whole layout.
   */
  @NonNull
  public final LinearLayout statusbarLin;

  /**
   * Private; bind supplies the root twice, once as rootView and once as statusbarLin.
   */
  private RegisterCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout registerContainer, @NonNull LinearLayout statusbarLin) {
    this.rootView = rootView;
    this.registerContainer = registerContainer;
    this.statusbarLin = statusbarLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. An attachToParent of true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.register_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only register_container can be reported missing, since the status bar view needs no lookup.
    missingId: {
      id = R.id.register_container;
      FrameLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      // The root layout itself is the status bar container.
      LinearLayout statusbarLin = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already thrown ClassCastException at the
      // statusbarLin cast above, so this cast cannot fail.
      return new RegisterCustomBinding((LinearLayout) rootView, registerContainer, statusbarLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
