/*
 * Binds the eight child views of the setting_pay_password_fragment layout to final fields: four
 * EditTexts, a TextView, a Button, an ImageView and a RelativeLayout, all inside a LinearLayout
 * root. Both inflate overloads build the view tree and then hand it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and fails on the first one missing. Once built, the holder's references never change, and
 * getRoot returns the same LinearLayout that bind received.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class SettingPayPasswordFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot replace the root the fields
   * were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirmChangePayPasswordBtn;

  @NonNull
  public final EditText confirmPayPassword;

  @NonNull
  public final TextView getPayMsgNum;

  @NonNull
  public final EditText payPassword;

  @NonNull
  public final EditText payTelephone;

  @NonNull
  public final EditText payTelephoneMsgNum;

  @NonNull
  public final RelativeLayout settingToolbar;

  private SettingPayPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button confirmChangePayPasswordBtn, @NonNull EditText confirmPayPassword,
      @NonNull TextView getPayMsgNum, @NonNull EditText payPassword,
      @NonNull EditText payTelephone, @NonNull EditText payTelephoneMsgNum,
      @NonNull RelativeLayout settingToolbar) {
    this.rootView = rootView;
    this.back = back;
    this.confirmChangePayPasswordBtn = confirmChangePayPasswordBtn;
    this.confirmPayPassword = confirmPayPassword;
    this.getPayMsgNum = getPayMsgNum;
    this.payPassword = payPassword;
    this.payTelephone = payTelephone;
    this.payTelephoneMsgNum = payTelephoneMsgNum;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPayPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so the layout's root gets no layout
    // params from any container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPayPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, which is
    // the view bind has to receive; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.setting_pay_password_fragment, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPayPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out of the block with id still holding
    // the failed id. For example, if confirm_pay_password is absent, the third lookup breaks and
    // the last five are never tried.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_change_pay_password_btn;
      Button confirmChangePayPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangePayPasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_pay_password;
      EditText confirmPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayPassword == null) {
        break missingId;
      }

      id = R.id.get_pay_msg_num;
      TextView getPayMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (getPayMsgNum == null) {
        break missingId;
      }

      id = R.id.pay_password;
      EditText payPassword = ViewBindings.findChildViewById(rootView, id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.pay_telephone;
      EditText payTelephone = ViewBindings.findChildViewById(rootView, id);
      if (payTelephone == null) {
        break missingId;
      }

      id = R.id.pay_telephone_msg_num;
      EditText payTelephoneMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (payTelephoneMsgNum == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      RelativeLayout settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // LinearLayout and throws ClassCastException for any other type.
      return new SettingPayPasswordFragmentBinding((LinearLayout) rootView, back,
          confirmChangePayPasswordBtn, confirmPayPassword, getPayMsgNum, payPassword, payTelephone,
          payTelephoneMsgNum, settingToolbar);
    }
    // getResourceName turns the integer id that failed into its full resource name, so the message
    // names the view, for example one ending in id/confirm_pay_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
