/*
 * Holds typed references to the views of the fragment_home layout, so callers read fields instead
 * of repeating ID lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated view to bind, and both paths end in bind. bind looks up
 * fifteen child views by ID in a fixed order and throws with the resource name of the first one
 * that is absent. Otherwise it casts the root to RelativeLayout and passes everything to the
 * private constructor. Every field is final and is set once there, so an instance never changes
 * after bind returns.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.home.view.XlVestedScrollView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed through getRoot, which returns
   * the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout etSearch;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final RelativeLayout ivTp;

  @NonNull
  public final ImageView ivTubiao;

  @NonNull
  public final LinearLayout navigatTablayout;

  @NonNull
  public final XlVestedScrollView nestedView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TabLayout tabNavgation;

  @NonNull
  public final LinearLayout tabViewpager;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final ViewPager viewPagerFragment;

  /**
   * Private, so instances only come from bind, which has already null-checked every view before
   * calling it; the constructor only stores the references.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout etSearch, @NonNull FloatingActionButton floatBtn,
      @NonNull RelativeLayout ivTp, @NonNull ImageView ivTubiao,
      @NonNull LinearLayout navigatTablayout, @NonNull XlVestedScrollView nestedView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHome,
      @NonNull ImageView scan, @NonNull TabLayout tabNavgation, @NonNull LinearLayout tabViewpager,
      @NonNull RelativeLayout top, @NonNull ImageView tvMessage,
      @NonNull ViewPager viewPagerFragment) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.floatBtn = floatBtn;
    this.ivTp = ivTp;
    this.ivTubiao = ivTubiao;
    this.navigatTablayout = navigatTablayout;
    this.nestedView = nestedView;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.scan = scan;
    this.tabNavgation = tabNavgation;
    this.tabViewpager = tabViewpager;
    this.top = top;
    this.tvMessage = tvMessage;
    this.viewPagerFragment = viewPagerFragment;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so the root can be used as that type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which bind
    // needs. A non-null parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches fragment_home, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id holding the ID that was not
    // found. For example, if banner and et_search exist but float_btn does not, the block exits at
    // the third check with id equal to R.id.float_btn, and the remaining twelve views are never
    // looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      RelativeLayout etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.float_btn;
      FloatingActionButton floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.iv_tp;
      RelativeLayout ivTp = ViewBindings.findChildViewById(rootView, id);
      if (ivTp == null) {
        break missingId;
      }

      id = R.id.iv_tubiao;
      ImageView ivTubiao = ViewBindings.findChildViewById(rootView, id);
      if (ivTubiao == null) {
        break missingId;
      }

      id = R.id.navigat_tablayout;
      LinearLayout navigatTablayout = ViewBindings.findChildViewById(rootView, id);
      if (navigatTablayout == null) {
        break missingId;
      }

      id = R.id.nested_view;
      XlVestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tab_navgation;
      TabLayout tabNavgation = ViewBindings.findChildViewById(rootView, id);
      if (tabNavgation == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      LinearLayout tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_pager_fragment;
      ViewPager viewPagerFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragment == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, etSearch, floatBtn, ivTp,
          ivTubiao, navigatTablayout, nestedView, refreshLayout, rvHome, scan, tabNavgation,
          tabViewpager, top, tvMessage, viewPagerFragment);
    }
    // Reached only through a break. It turns the integer ID into its full resource name so the
    // message names the missing view. The local variable can share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
