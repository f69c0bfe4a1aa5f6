/*
 * Gives typed access to the views of the register_first_fragment layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up thirteen child views by id and
 * passes them, with the root, to the private constructor. Every field is final and is set once
 * there, so a binding object exists only when all thirteen views were found. If a child is
 * missing, bind throws a NullPointerException naming the first absent id, checked in the order the
 * lookups are written.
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

public final class RegisterFirstFragmentBinding implements ViewBinding {
  /**
   * The view the other views were searched under; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkContext;

  @NonNull
  public final ImageView iconHide;

  @NonNull
  public final ImageView iconShow;

  @NonNull
  public final ImageView kkk;

  @NonNull
  public final RecyclerView llContent;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pwdLogin;

  @NonNull
  public final EditText telephone;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final Button tvFirstNext;

  /**
   * Declared as a LinearLayout container, not a TextView, so the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final TextView tvPhoneGetcode;

  @NonNull
  public final EditText yanzheng;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each argument is a real
   * view.
   */
  private RegisterFirstFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkContext, @NonNull ImageView iconHide, @NonNull ImageView iconShow,
      @NonNull ImageView kkk, @NonNull RecyclerView llContent, @NonNull EditText name,
      @NonNull EditText pwdLogin, @NonNull EditText telephone, @NonNull ImageView tvBack,
      @NonNull Button tvFirstNext, @NonNull LinearLayout tvGetCode, @NonNull TextView tvPhoneGetcode,
      @NonNull EditText yanzheng) {
    this.rootView = rootView;
    this.checkContext = checkContext;
    this.iconHide = iconHide;
    this.iconShow = iconShow;
    this.kkk = kkk;
    this.llContent = llContent;
    this.name = name;
    this.pwdLogin = pwdLogin;
    this.telephone = telephone;
    this.tvBack = tvBack;
    this.tvFirstNext = tvFirstNext;
    this.tvGetCode = tvGetCode;
    this.tvPhoneGetcode = tvPhoneGetcode;
    this.yanzheng = yanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received; nothing is inflated again on each
    // call.
    return rootView;
  }

  @NonNull
  public static RegisterFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root view from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the call returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.register_first_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. When attachToParent is true, parent must be non-null, or
      // this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree with these ids can be bound, not only one from inflate. The root must be a
   * LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static RegisterFirstFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still set, and the code goes
    // straight to the error lines below; only full success reaches the return.
    missingId: {
      id = R.id.check_context;
      // findChildViewById searches the root's children, so a matching id on the root itself is not
      // found. A view of the wrong type fails with ClassCastException at this assignment instead
      // of reaching the null check.
      CheckBox checkContext = ViewBindings.findChildViewById(rootView, id);
      if (checkContext == null) {
        break missingId;
      }

      id = R.id.icon_hide;
      ImageView iconHide = ViewBindings.findChildViewById(rootView, id);
      // Example: if icon_hide and yanzheng are both absent, id is R.id.icon_hide when the break
      // happens, so the message names only icon_hide and the later lookups never run.
      if (iconHide == null) {
        break missingId;
      }

      id = R.id.icon_show;
      ImageView iconShow = ViewBindings.findChildViewById(rootView, id);
      if (iconShow == null) {
        break missingId;
      }

      id = R.id.kkk;
      ImageView kkk = ViewBindings.findChildViewById(rootView, id);
      if (kkk == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pwd_login;
      EditText pwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_first_next;
      Button tvFirstNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNext == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      LinearLayout tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_getcode;
      TextView tvPhoneGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGetcode == null) {
        break missingId;
      }

      id = R.id.yanzheng;
      EditText yanzheng = ViewBindings.findChildViewById(rootView, id);
      if (yanzheng == null) {
        break missingId;
      }

      return new RegisterFirstFragmentBinding((LinearLayout) rootView, checkContext, iconHide,
          iconShow, kkk, llContent, name, pwdLogin, telephone, tvBack, tvFirstNext, tvGetCode,
          tvPhoneGetcode, yanzheng);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
