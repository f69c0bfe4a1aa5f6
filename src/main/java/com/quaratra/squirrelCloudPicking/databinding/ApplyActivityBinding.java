/*
 * Inflates or binds the apply_activity layout and exposes three required views under a
 * LinearLayout root: an appcompat Toolbar, a material TabLayout and a ViewPager. inflate always
 * routes through bind, which finds the ids in order and throws for the first absent one, so the
 * private constructor only ever gets non-null views.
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

public final class ApplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The all_order_activity binding resolves the same id, back_all_order; each lookup stays within
   * its own root, so the shared id causes no mix-up.
   */
  @NonNull
  public final Toolbar backAllOrder;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager viewpager;

  private ApplyActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar backAllOrder,
      @NonNull TabLayout tabLay, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backAllOrder = backAllOrder;
    this.tabLay = tabLay;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachment is left to the code below.
    View root = inflater.inflate(R.layout.apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block keeps id at the view that was not found and skips the
    // constructor.
    missingId: {
      id = R.id.back_all_order;
      Toolbar backAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (backAllOrder == null) {
        break missingId;
      }

      id = R.id.tab_lay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ApplyActivityBinding((LinearLayout) rootView, backAllOrder, tabLay, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
