/*
 * Inflates or wraps the msg_fragment layout and exposes its views as typed public fields, so
 * callers need no findViewById calls of their own. Both inflate overloads end in bind, which
 * resolves every required view by id, and the private constructor only stores what bind found. The
 * fields are final, so each binding is fixed to one view tree once built. getRoot returns the same
 * LinearLayout that bind received, which is also the object held in loginStautsBar.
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

public final class MsgFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it must be a LinearLayout or the casts in bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkContext;

  @NonNull
  public final EditText customerNum;

  @NonNull
  public final LinearLayout iv1Read;

  @NonNull
  public final LinearLayout iv3;

  @NonNull
  public final RecyclerView llContent;

  /**
   * Holds the root view itself rather than a descendant, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout loginStautsBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText mm;

  @NonNull
  public final TextView tvFreRegister;

  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final TextView tvInputLogin;

  @NonNull
  public final Button tvLoginTel;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvStartGetcode;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  private MsgFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkContext,
      @NonNull EditText customerNum, @NonNull LinearLayout iv1Read, @NonNull LinearLayout iv3,
      @NonNull RecyclerView llContent, @NonNull LinearLayout loginStautsBar,
      @NonNull ImageView logoImage, @NonNull EditText mm, @NonNull TextView tvFreRegister,
      @NonNull LinearLayout tvGetCode, @NonNull TextView tvInputLogin, @NonNull Button tvLoginTel,
      @NonNull TextView tvSecondLogin, @NonNull TextView tvStartGetcode,
      @NonNull TextView tvTextinputFirst, @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.checkContext = checkContext;
    this.customerNum = customerNum;
    this.iv1Read = iv1Read;
    this.iv3 = iv3;
    this.llContent = llContent;
    this.loginStautsBar = loginStautsBar;
    this.logoImage = logoImage;
    this.mm = mm;
    this.tvFreRegister = tvFreRegister;
    this.tvGetCode = tvGetCode;
    this.tvInputLogin = tvInputLogin;
    this.tvLoginTel = tvLoginTel;
    this.tvSecondLogin = tvSecondLogin;
    this.tvStartGetcode = tvStartGetcode;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
  }

  /**
   * Satisfies ViewBinding so code holding only the interface can still reach the tree; the return
   * type is narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a parent and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, so bind
    // receives the right view; a parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.msg_fragment, parent, false);
    // Adding the view here, after inflation, attaches it as inflating with attachToRoot true
    // would, while root still points at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView and never matches rootView
   * itself, so every lookup below targets a view inside the root.
   */
  @NonNull
  public static MsgFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the exception after this block; id is set before each lookup, so
    // it then holds the first missing id in check order. For example, if check_context is found
    // but customer_num is not, id is R.id.customer_num and the message names that resource.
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

      id = R.id.iv1_read;
      LinearLayout iv1Read = ViewBindings.findChildViewById(rootView, id);
      if (iv1Read == null) {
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

      // No lookup is done here, so this step cannot break out; a root that is not a LinearLayout
      // throws ClassCastException at this point, before the remaining lookups run.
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

      id = R.id.tv_input_login;
      TextView tvInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tel;
      Button tvLoginTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTel == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new MsgFragmentBinding((LinearLayout) rootView, checkContext, customerNum, iv1Read,
          iv3, llContent, loginStautsBar, logoImage, mm, tvFreRegister, tvGetCode, tvInputLogin,
          tvLoginTel, tvSecondLogin, tvStartGetcode, tvTextinputFirst, tvTextinputSecond);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
