/*
 * Wraps the second-kill screen layout, giving typed access to its toolbar, progress bar, reload
 * label, content container and title. inflate builds the layout and passes the root to bind, which
 * looks up the five children by ID in a fixed order. A missing child makes bind throw a
 * NullPointerException naming that child's resource, so a returned object always has every field
 * set.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ActiitySecondkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView reloadWeb;

  @NonNull
  public final LinearLayout secondKill;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ActiitySecondkillBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull ProgressBar pb, @NonNull TextView reloadWeb, @NonNull LinearLayout secondKill,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.pb = pb;
    this.reloadWeb = reloadWeb;
    this.secondKill = secondKill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiitySecondkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiitySecondkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout parameters; attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.actiity_secondkill, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiitySecondkillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run in declaration order, so if several children are missing, the error reports the
    // first one, for example back before pb.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.reload_web;
      TextView reloadWeb = ViewBindings.findChildViewById(rootView, id);
      if (reloadWeb == null) {
        break missingId;
      }

      id = R.id.second_kill;
      LinearLayout secondKill = ViewBindings.findChildViewById(rootView, id);
      if (secondKill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new ActiitySecondkillBinding((LinearLayout) rootView, back, pb, reloadWeb, secondKill,
          tvTitle);
    }
    // Turns the numeric ID of the missing child into its resource name so the exception message
    // identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
