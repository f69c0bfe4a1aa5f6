/*
 * Binds the change-password layout to typed fields. The inflate overloads build the view tree,
 * bind looks up the six required child views by id, and the private constructor stores them with
 * the root. If any lookup fails, binding stops with a NullPointerException naming that id, so an
 * instance exists only when every field is non-null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.change_password_fragment}.
 */
public final class ChangePasswordFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view passed in, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code back}, exposed as {@link ImageView}.
   */
  @NonNull
  public final ImageView back;

  /**
   * The {@code confirmChangePasswordBtn}, exposed as {@link Button}.
   */
  @NonNull
  public final Button confirmChangePasswordBtn;

  /**
   * The {@code confirmPassword}, exposed as {@link EditText}.
   */
  @NonNull
  public final EditText confirmPassword;

  /**
   * The {@code newPassword}, exposed as {@link EditText}.
   */
  @NonNull
  public final EditText newPassword;

  /**
   * The {@code oldPassword}, exposed as {@link EditText}.
   */
  @NonNull
  public final EditText oldPassword;

  /**
   * The {@code settingToolbar}, exposed as {@link RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout settingToolbar;

  private ChangePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull Button confirmChangePasswordBtn,
      @NonNull EditText confirmPassword, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull RelativeLayout settingToolbar) {
    this.rootView = rootView;
    this.back = back;
    this.confirmChangePasswordBtn = confirmChangePasswordBtn;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while attach
    // false makes the call return the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are looked up in a fixed order, and id is set before each lookup, so after a break id
    // holds the first id not found. For example, if back and the confirm button resolve but
    // confirm_password does not, id is R.id.confirm_password.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_change_password_btn;
      Button confirmChangePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      RelativeLayout settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChangePasswordFragmentBinding((LinearLayout) rootView, back,
          confirmChangePasswordBtn, confirmPassword, newPassword, oldPassword, settingToolbar);
    }
    // Turns the int id into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
