/*
 * Binds entry_activity, exposing a LinearLayout child entryWeb and a ProgressBar field pb under a
 * LinearLayout root. inflate builds the tree, and bind looks up both children, returning a binding
 * only if each is present.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class EntryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * entryWeb is found by its own id under the root, unlike rootView, which is the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout entryWeb;

  @NonNull
  public final ProgressBar pb;

  private EntryActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout entryWeb,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.entryWeb = entryWeb;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // entry_web is searched before pb, so when both are absent the message names only entry_web.
    missingId: {
      id = R.id.entry_web;
      LinearLayout entryWeb = ViewBindings.findChildViewById(rootView, id);
      if (entryWeb == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new EntryActivityBinding((LinearLayout) rootView, entryWeb, pb);
    }
    // id holds the id of the lookup that failed, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
