/*
 * Binds forgetpass_activity, a LinearLayout screen with a toolbar, two EditText inputs, a
 * LinearLayout tvGetCode, a Button tvLogin and four text views. inflate builds the tree, and bind
 * collects the nine children by id. It fails at the first absent one with a NullPointerException
 * that names it. Field names starting with tv are not all TextViews: tvGetCode is a LinearLayout
 * and tvLogin is a Button, so the declared types, not the prefixes, show which methods each
 * supports.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ForgetpassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final EditText customerNum;

  /**
   * Resolved from R.id.mm and typed as an EditText, so the layout view with that id must be one.
   */
  @NonNull
  public final EditText mm;

  /**
   * Declared as a LinearLayout, so the view with id tv_get_code must be a LinearLayout or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvStartGetcode;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  private ForgetpassActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull EditText customerNum, @NonNull EditText mm, @NonNull LinearLayout tvGetCode,
      @NonNull Button tvLogin, @NonNull TextView tvSecondLogin, @NonNull TextView tvStartGetcode,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.back = back;
    this.customerNum = customerNum;
    this.mm = mm;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvSecondLogin = tvSecondLogin;
    this.tvStartGetcode = tvStartGetcode;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attaching is requested, it happens through parent.addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.forgetpass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpassActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run top to bottom. For example, if back and customer_num are found but mm
    // is not, id equals R.id.mm at the break and the message names it.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer_num;
      EditText customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.mm;
      EditText mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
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

      // rootView is cast to LinearLayout only after every child was found. A root of the wrong
      // type therefore shows up as a ClassCastException here, not as an absent-id error.
      return new ForgetpassActivityBinding((LinearLayout) rootView, back, customerNum, mm,
          tvGetCode, tvLogin, tvSecondLogin, tvStartGetcode, tvTextinputFirst, tvTextinputSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
