/*
 * Binds the loading_layout layout. inflate builds the tree and passes the root to bind. bind looks
 * up iv, progressBar and tv in that order and returns a binding only when all three are found. The
 * root must be a LinearLayout, which getRoot returns.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ProgressBar progressBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.progressBar = progressBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the result the layout root so bind
    // receives it, and addView attaches it when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so only the first missing one
    // is reported; for example, if progressBar is absent, tv is never looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The typed local fixes the cast of the generic result, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((LinearLayout) rootView, iv, progressBar, tv);
    }
    // getResourceName turns the int id into the "package:id/name" form that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
