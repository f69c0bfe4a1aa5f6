/*
 * Inflates or wraps the normal_info_fragment layout and exposes six views as typed fields: two
 * ImageViews, three TextViews and a RelativeLayout. Both inflate overloads pass the inflated root
 * to bind, which finds each view by id under the root in a fixed order and throws at the first
 * absent one. The private constructor only stores the views bind found, so a binding is built with
 * all six present.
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

import com.quaratra.squirrelCloudPicking.R;

public final class NormalInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final RelativeLayout settingToolbar;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final TextView userCompanyName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private, so instances come only from bind, after all six lookups have returned non-null views.
   */
  private NormalInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView contactNumber, @NonNull RelativeLayout settingToolbar,
      @NonNull TextView userAccount, @NonNull TextView userCompanyName,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.back = back;
    this.contactNumber = contactNumber;
    this.settingToolbar = settingToolbar;
    this.userAccount = userAccount;
    this.userCompanyName = userCompanyName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // requires; attaching below with addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.normal_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is back, contact_number, setting_toolbar, user_account, user_company_name,
    // user_photo, and id is set before each lookup. If back and contact_number resolve but
    // setting_toolbar does not, id stays R.id.setting_toolbar, the break skips the last three
    // lookups, and the message names setting_toolbar.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      RelativeLayout settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_company_name;
      TextView userCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here instead of
      // the missing-view exception.
      return new NormalInfoFragmentBinding((LinearLayout) rootView, back, contactNumber,
          settingToolbar, userAccount, userCompanyName, userPhoto);
    }
    // Uses the view's resources to turn the id into its package:type/name string, so the message
    // names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
