/*
 * Wraps the account settings layout so callers get typed references to its twelve child views
 * without repeated lookups. Callers either use inflate, which builds the layout and passes the new
 * root to bind, or call bind directly on a view that is already inflated. bind looks up every
 * required child by ID and throws a NullPointerException naming the first ID it cannot find. A
 * constructed object therefore always holds every child, and the root is kept privately and
 * returned through getRoot.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class AccountSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView addressManager;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView fixPass;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final TextView normalInfo;

  @NonNull
  public final TextView privateProfi;

  @NonNull
  public final TextView settingPayPass;

  @NonNull
  public final RelativeLayout settingToolbar;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionThink;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private AccountSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView addressManager, @NonNull ImageView back, @NonNull TextView deleteAccount,
      @NonNull TextView fixPass, @NonNull Button loginOut, @NonNull TextView normalInfo,
      @NonNull TextView privateProfi, @NonNull TextView settingPayPass,
      @NonNull RelativeLayout settingToolbar, @NonNull TextView version,
      @NonNull TextView versionThink) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.addressManager = addressManager;
    this.back = back;
    this.deleteAccount = deleteAccount;
    this.fixPass = fixPass;
    this.loginOut = loginOut;
    this.normalInfo = normalInfo;
    this.privateProfi = privateProfi;
    this.settingPayPass = settingPayPass;
    this.settingToolbar = settingToolbar;
    this.version = version;
    this.versionThink = versionThink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.account_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the root is attached
    // before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Labeled block: any break skips the return inside it, so the code after the block runs only
    // when a lookup failed.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.address_manager;
      TextView addressManager = ViewBindings.findChildViewById(rootView, id);
      if (addressManager == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.fix_pass;
      TextView fixPass = ViewBindings.findChildViewById(rootView, id);
      if (fixPass == null) {
        break missingId;
      }

      id = R.id.login_out;
      Button loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.normal_info;
      TextView normalInfo = ViewBindings.findChildViewById(rootView, id);
      if (normalInfo == null) {
        break missingId;
      }

      id = R.id.private_profi;
      TextView privateProfi = ViewBindings.findChildViewById(rootView, id);
      if (privateProfi == null) {
        break missingId;
      }

      id = R.id.setting_pay_pass;
      TextView settingPayPass = ViewBindings.findChildViewById(rootView, id);
      if (settingPayPass == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      RelativeLayout settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_think;
      TextView versionThink = ViewBindings.findChildViewById(rootView, id);
      if (versionThink == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AccountSettingsBinding((LinearLayout) rootView, aboutUs, addressManager, back,
          deleteAccount, fixPass, loginOut, normalInfo, privateProfi, settingPayPass,
          settingToolbar, version, versionThink);
    }
    // id still holds the last ID tried, which is the missing one; for example, if fix_pass is
    // absent, the block breaks with id set to R.id.fix_pass and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
