/*
 * Holds typed references to the views of the activity_main layout, whose root is a RelativeLayout.
 * Either inflate method inflates the layout and passes the root to bind. bind looks up twelve
 * required children in a fixed order and builds the instance through the private constructor only
 * when all of them exist; otherwise it throws, naming the first id it could not find.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.view.MyViewPager;
import com.quaratra.squirrelCloudPicking.view.TabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABadgeTextView bgaCart;

  @NonNull
  public final BGABadgeTextView bgaMine;

  @NonNull
  public final ImageView closeKillsecondTip;

  /**
   * Each lookup result is assigned to the declared type, so a view of another class under the same
   * id fails with ClassCastException inside bind.
   */
  @NonNull
  public final MyViewPager fragmentViewpager;

  @NonNull
  public final TabView rbCart;

  @NonNull
  public final TabView rbCommunity;

  @NonNull
  public final TabView rbHome;

  @NonNull
  public final TabView rbType;

  @NonNull
  public final TabView rbUser;

  @NonNull
  public final LinearLayout rgMain;

  @NonNull
  public final LinearLayout skiptoUpload;

  @NonNull
  public final TextView tvSecondLimmit;

  /**
   * Private, and reached only from bind after all twelve lookups succeeded, so none of these
   * arguments is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BGABadgeTextView bgaCart,
      @NonNull BGABadgeTextView bgaMine, @NonNull ImageView closeKillsecondTip,
      @NonNull MyViewPager fragmentViewpager, @NonNull TabView rbCart,
      @NonNull TabView rbCommunity, @NonNull TabView rbHome, @NonNull TabView rbType,
      @NonNull TabView rbUser, @NonNull LinearLayout rgMain, @NonNull LinearLayout skiptoUpload,
      @NonNull TextView tvSecondLimmit) {
    this.rootView = rootView;
    this.bgaCart = bgaCart;
    this.bgaMine = bgaMine;
    this.closeKillsecondTip = closeKillsecondTip;
    this.fragmentViewpager = fragmentViewpager;
    this.rbCart = rbCart;
    this.rbCommunity = rbCommunity;
    this.rbHome = rbHome;
    this.rbType = rbType;
    this.rbUser = rbUser;
    this.rgMain = rgMain;
    this.skiptoUpload = skiptoUpload;
    this.tvSecondLimmit = tvSecondLimmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand, so LayoutInflater returns the new
    // root rather than parent. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when more than one view is
      // absent.
      id = R.id.bga_cart;
      BGABadgeTextView bgaCart = ViewBindings.findChildViewById(rootView, id);
      if (bgaCart == null) {
        break missingId;
      }

      id = R.id.bga_mine;
      BGABadgeTextView bgaMine = ViewBindings.findChildViewById(rootView, id);
      if (bgaMine == null) {
        break missingId;
      }

      id = R.id.close_killsecond_tip;
      ImageView closeKillsecondTip = ViewBindings.findChildViewById(rootView, id);
      if (closeKillsecondTip == null) {
        break missingId;
      }

      id = R.id.fragment_viewpager;
      MyViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.rb_cart;
      TabView rbCart = ViewBindings.findChildViewById(rootView, id);
      if (rbCart == null) {
        break missingId;
      }

      id = R.id.rb_community;
      TabView rbCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rbCommunity == null) {
        break missingId;
      }

      id = R.id.rb_home;
      TabView rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TabView rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rb_user;
      TabView rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rg_main;
      LinearLayout rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.skipto_upload;
      LinearLayout skiptoUpload = ViewBindings.findChildViewById(rootView, id);
      if (skiptoUpload == null) {
        break missingId;
      }

      id = R.id.tv_second_limmit;
      TextView tvSecondLimmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLimmit == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type that contains all
      // twelve views gets through every lookup and then fails with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bgaCart, bgaMine,
          closeKillsecondTip, fragmentViewpager, rbCart, rbCommunity, rbHome, rbType, rbUser, rgMain,
          skiptoUpload, tvSecondLimmit);
    }
    // id keeps the value from the lookup that failed, for example R.id.rg_main if that view is
    // absent, and getResourceName turns it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
