/*
 * Binds the titlebar layout's seven child views: an EditText, four ImageViews, a TextView and a
 * nested LinearLayout, all inside a LinearLayout root. Inflating and binding an existing tree both
 * pass through bind. bind looks up the children by id in a fixed order, throws
 * NullPointerException naming the first one missing, and otherwise builds a holder of fixed
 * references. getRoot returns the outer LinearLayout, which is a different field from top, the
 * LinearLayout found by id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivTubiao;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ImageView tvLocation;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final ImageView tvSys;

  private TitlebarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivTubiao, @NonNull TextView locationText, @NonNull LinearLayout top,
      @NonNull ImageView tvLocation, @NonNull ImageView tvMessage, @NonNull ImageView tvSys) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivTubiao = ivTubiao;
    this.locationText = locationText;
    this.top = top;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvSys = tvSys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the outer LinearLayout as the returned view so that bind can cast it. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is et_search, iv_tubiao, location_text, top, tv_location, tv_message, tv_sys. A break
    // leaves id at the failing lookup, so if location_text is absent the message names it and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_tubiao;
      ImageView ivTubiao = ViewBindings.findChildViewById(rootView, id);
      if (ivTubiao == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.top;
      // top is found by id like the other children and is passed separately from rootView, so it
      // is a view distinct from the root that getRoot returns.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      ImageView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      // All seven lookups have passed by this point; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new TitlebarBinding((LinearLayout) rootView, etSearch, ivTubiao, locationText, top,
          tvLocation, tvMessage, tvSys);
    }
    // The exception reports the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
