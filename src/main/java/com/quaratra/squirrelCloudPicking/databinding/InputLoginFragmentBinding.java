/*
 * Binds the input_login_fragment layout: a LinearLayout root with two EditTexts, a CheckBox, a
 * Button, three ImageViews, two nested LinearLayouts and seven TextViews, each kept as a final
 * field, plus the root exposed again as loginStautsBar. bind runs sixteen lookups in field order
 * and constructs the object only when every one finds a view. The first null lookup ends the
 * search and becomes the error. The inflate overloads only create the tree before handing it to
 * bind, so every instance, however it was obtained, has every field non-null.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class InputLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customerNum;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView iconEyesHide;

  @NonNull
  public final ImageView iconEyesShow;

  @NonNull
  public final LinearLayout iv2;

  @NonNull
  public final LinearLayout iv3;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout loginStautsBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText mm;

  @NonNull
  public final CheckBox rembPwd;

  @NonNull
  public final TextView tvFreRegister;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  @NonNull
  public final TextView warningPass;

  @NonNull
  public final TextView warningTextinputFirst;

  /**
   * Parameter order must match the call at the end of bind exactly, because many parameters share
   * a type and a swapped pair would still compile.
   */
  private InputLoginFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customerNum, @NonNull TextView forgetPwd,
      @NonNull ImageView iconEyesHide, @NonNull ImageView iconEyesShow,
      @NonNull LinearLayout iv2, @NonNull LinearLayout iv3, @NonNull LinearLayout loginStautsBar,
      @NonNull ImageView logoImage, @NonNull EditText mm, @NonNull CheckBox rembPwd,
      @NonNull TextView tvFreRegister, @NonNull Button tvLogin, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond,
      @NonNull TextView warningPass, @NonNull TextView warningTextinputFirst) {
    this.rootView = rootView;
    this.customerNum = customerNum;
    this.forgetPwd = forgetPwd;
    this.iconEyesHide = iconEyesHide;
    this.iconEyesShow = iconEyesShow;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.loginStautsBar = loginStautsBar;
    this.logoImage = logoImage;
    this.mm = mm;
    this.rembPwd = rembPwd;
    this.tvFreRegister = tvFreRegister;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
    this.warningPass = warningPass;
    this.warningTextinputFirst = warningTextinputFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attachment stays
    // under attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.input_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLoginFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.customer_num;
      // With an empty root every lookup would fail, and the message names customer_num because it
      // is checked first.
      EditText customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.icon_eyes_hide;
      // The two eye icons are looked up separately, so a layout with only one of them still fails.
      ImageView iconEyesHide = ViewBindings.findChildViewById(rootView, id);
      if (iconEyesHide == null) {
        break missingId;
      }

      id = R.id.icon_eyes_show;
      ImageView iconEyesShow = ViewBindings.findChildViewById(rootView, id);
      if (iconEyesShow == null) {
        break missingId;
      }

      id = R.id.iv2;
      LinearLayout iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      LinearLayout iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself is cast, and a non-LinearLayout
      // root throws ClassCastException before logo_image is tried.
      LinearLayout loginStautsBar = (LinearLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mm;
      EditText mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.remb_pwd;
      // This lookup is typed CheckBox, so a remb_pwd child of another class throws
      // ClassCastException at this assignment rather than the missing-ID error.
      CheckBox rembPwd = ViewBindings.findChildViewById(rootView, id);
      if (rembPwd == null) {
        break missingId;
      }

      id = R.id.tv_fre_register;
      TextView tvFreRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvFreRegister == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // This lookup is typed Button, so a tv_login child that is a plain TextView fails the cast
      // here.
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_textinput_first;
      TextView tvTextinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTextinputFirst == null) {
        break missingId;
      }

      id = R.id.tv_textinput_second;
      TextView tvTextinputSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTextinputSecond == null) {
        break missingId;
      }

      id = R.id.warning_pass;
      TextView warningPass = ViewBindings.findChildViewById(rootView, id);
      if (warningPass == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means all sixteen children exist and the
      // constructor runs.
      id = R.id.warning_textinput_first;
      TextView warningTextinputFirst = ViewBindings.findChildViewById(rootView, id);
      if (warningTextinputFirst == null) {
        break missingId;
      }

      // The root cast here cannot fail, since the same cast already succeeded for loginStautsBar.
      return new InputLoginFragmentBinding((LinearLayout) rootView, customerNum, forgetPwd,
          iconEyesHide, iconEyesShow, iv2, iv3, loginStautsBar, logoImage, mm, rembPwd,
          tvFreRegister, tvLogin, tvPhoneLogin, tvTextinputFirst, tvTextinputSecond, warningPass,
          warningTextinputFirst);
    }
    // If mm and warning_pass are both absent, only mm is named, because id keeps the value set
    // just before the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
