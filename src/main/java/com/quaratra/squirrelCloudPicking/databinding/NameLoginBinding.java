/*
 * Inflates or wraps the name_login layout and exposes its views as typed public fields, so callers
 * need no findViewById calls of their own. Both inflate overloads feed bind, which resolves each
 * required view by id in a fixed order and throws at the first one it cannot find; the private
 * constructor only stores what bind collected. The fields are final, so each binding is fixed to
 * one view tree once built. getRoot and loginStautsBar return the same LinearLayout object, the
 * view given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class NameLoginBinding implements ViewBinding {
  /**
   * The view given to bind; it has to be a LinearLayout, since bind casts it twice.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkContext;

  @NonNull
  public final EditText customerNum;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView iconEyesHide;

  @NonNull
  public final ImageView iconEyesShow;

  @NonNull
  public final LinearLayout iv1Read;

  @NonNull
  public final LinearLayout iv2;

  @NonNull
  public final LinearLayout iv3;

  @NonNull
  public final RecyclerView llContent;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object as
   * rootView.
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
  public final LinearLayout tvGetCode;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final Button tvLoginTel;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvStartGetcode;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  private NameLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkContext,
      @NonNull EditText customerNum, @NonNull TextView forgetPwd, @NonNull ImageView iconEyesHide,
      @NonNull ImageView iconEyesShow, @NonNull LinearLayout iv1Read, @NonNull LinearLayout iv2,
      @NonNull LinearLayout iv3, @NonNull RecyclerView llContent,
      @NonNull LinearLayout loginStautsBar, @NonNull ImageView logoImage, @NonNull EditText mm,
      @NonNull CheckBox rembPwd, @NonNull TextView tvFreRegister, @NonNull LinearLayout tvGetCode,
      @NonNull Button tvLogin, @NonNull Button tvLoginTel, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvSecondLogin, @NonNull TextView tvStartGetcode,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.checkContext = checkContext;
    this.customerNum = customerNum;
    this.forgetPwd = forgetPwd;
    this.iconEyesHide = iconEyesHide;
    this.iconEyesShow = iconEyesShow;
    this.iv1Read = iv1Read;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llContent = llContent;
    this.loginStautsBar = loginStautsBar;
    this.logoImage = logoImage;
    this.mm = mm;
    this.rembPwd = rembPwd;
    this.tvFreRegister = tvFreRegister;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginTel = tvLoginTel;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvSecondLogin = tvSecondLogin;
    this.tvStartGetcode = tvStartGetcode;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
  }

  /**
   * Lets code that holds only the ViewBinding interface reach the tree; the return type is
   * narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params are derived for the root, and the caller must attach it
   * later.
   */
  @NonNull
  public static NameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static NameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.name_login, parent, false);
    // The attach happens here, after inflation, so root keeps pointing at the layout while ending
    // up in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only among descendants of rootView, never at rootView itself, so each
   * lookup below must match a view inside the layout.
   */
  @NonNull
  public static NameLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the exception after this block, and id is assigned before each
    // lookup so it then holds the first missing id in check order. For example, if check_context,
    // customer_num and forget_pwd are present but icon_eyes_hide is not, id is R.id.icon_eyes_hide
    // and no later view is looked up.
    missingId: {
      id = R.id.check_context;
      CheckBox checkContext = ViewBindings.findChildViewById(rootView, id);
      if (checkContext == null) {
        break missingId;
      }

      id = R.id.customer_num;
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
      ImageView iconEyesHide = ViewBindings.findChildViewById(rootView, id);
      if (iconEyesHide == null) {
        break missingId;
      }

      id = R.id.icon_eyes_show;
      ImageView iconEyesShow = ViewBindings.findChildViewById(rootView, id);
      if (iconEyesShow == null) {
        break missingId;
      }

      id = R.id.iv1_read;
      LinearLayout iv1Read = ViewBindings.findChildViewById(rootView, id);
      if (iv1Read == null) {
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

      id = R.id.ll_content;
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; a root of another type throws
      // ClassCastException here, before remember-password and the later views are checked.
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
      CheckBox rembPwd = ViewBindings.findChildViewById(rootView, id);
      if (rembPwd == null) {
        break missingId;
      }

      id = R.id.tv_fre_register;
      TextView tvFreRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvFreRegister == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      LinearLayout tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tel;
      Button tvLoginTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTel == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_second_login;
      TextView tvSecondLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLogin == null) {
        break missingId;
      }

      id = R.id.tv_start_getcode;
      TextView tvStartGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGetcode == null) {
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

      // Reached only when every lookup above returned a view.
      return new NameLoginBinding((LinearLayout) rootView, checkContext, customerNum, forgetPwd,
          iconEyesHide, iconEyesShow, iv1Read, iv2, iv3, llContent, loginStautsBar, logoImage, mm,
          rembPwd, tvFreRegister, tvGetCode, tvLogin, tvLoginTel, tvPhoneLogin, tvSecondLogin,
          tvStartGetcode, tvTextinputFirst, tvTextinputSecond);
    }
    // The resource name turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
