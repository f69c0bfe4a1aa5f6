/*
 * Binds the certif_activity layout, holding a Toolbar, a TabLayout and a ViewPager from its
 * LinearLayout root. Both inflate overloads inflate without attaching, add the view to the given
 * parent if asked, and hand the root to bind. bind resolves the three children in order and throws
 * on the first one that is absent.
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

public final class CertifActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar backAllOrder;

  /**
   * tabLay and viewpager are held as separate references; this class does not link the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager viewpager;

  private CertifActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar backAllOrder,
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
  public static CertifActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's XML layout parameters have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certif_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifActivityBinding bind(@NonNull View rootView) {
    int id;
    // For example, when back_all_order and tab_lay are found but viewpager is not, id equals
    // R.id.viewpager at the break and the exception reports that name. The constructor is never
    // called, so a partly filled binding never exists.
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

      return new CertifActivityBinding((LinearLayout) rootView, backAllOrder, tabLay, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
