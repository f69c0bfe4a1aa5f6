/*
 * Binds the transport_activity layout, whose LinearLayout root holds an AppCompat Toolbar, a
 * Material TabLayout and a ViewPager. The inflate overloads create the tree and pass it to bind,
 * which finds the three children by id in order and throws NullPointerException naming the first
 * one missing. The holder only stores references; tying the tabs to the pager is left to whoever
 * uses it.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class TransportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TabLayout tabNavgation;

  @NonNull
  public final ViewPager viewpager;

  private TransportActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TabLayout tabNavgation, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.tabNavgation = tabNavgation;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's LinearLayout root, which is what bind casts.
    View root = inflater.inflate(R.layout.transport_activity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks back, tab_navgation and viewpager in that order. For example, if tab_navgation is
    // missing, id ends on R.id.tab_navgation and viewpager is never searched.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab_navgation;
      TabLayout tabNavgation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavgation == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root other than LinearLayout throws
      // ClassCastException.
      return new TransportActivityBinding((LinearLayout) rootView, back, tabNavgation, viewpager);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
