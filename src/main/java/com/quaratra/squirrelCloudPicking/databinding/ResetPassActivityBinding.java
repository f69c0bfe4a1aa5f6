/*
 * Binds the reset_pass_activity layout to typed fields. inflate builds the view tree from that
 * layout, and bind looks up seven children by id, one of them an androidx Toolbar. bind then hands
 * them, with the LinearLayout root, to the private constructor. The fields are final and non-null
 * once the binding is constructed. If any child is missing, bind throws a NullPointerException
 * naming the first absent id in lookup order.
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

public final class ResetPassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar. If the layout uses the other class,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar back;

  @NonNull
  public final EditText confirmMm;

  @NonNull
  public final EditText resetNum;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvSecondLogin;

  @NonNull
  public final TextView tvTextinputFirst;

  @NonNull
  public final TextView tvTextinputSecond;

  /**
   * Only bind calls this, after all seven lookups have returned non-null.
   */
  private ResetPassActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull EditText confirmMm, @NonNull EditText resetNum, @NonNull Button tvLogin,
      @NonNull TextView tvSecondLogin, @NonNull TextView tvTextinputFirst,
      @NonNull TextView tvTextinputSecond) {
    this.rootView = rootView;
    this.back = back;
    this.confirmMm = confirmMm;
    this.resetNum = resetNum;
    this.tvLogin = tvLogin;
    this.tvSecondLogin = tvSecondLogin;
    this.tvTextinputFirst = tvTextinputFirst;
    this.tvTextinputSecond = tvTextinputSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind; parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.reset_pass_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPassActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every null lookup breaks out of this block with id still set to the failed id; only complete
    // success reaches the return.
    missingId: {
      id = R.id.back;
      // Example: if back is present but confirm_mm is missing, id is R.id.confirm_mm at the break,
      // so the message names confirm_mm and the five lookups after it never run.
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_mm;
      EditText confirmMm = ViewBindings.findChildViewById(rootView, id);
      if (confirmMm == null) {
        break missingId;
      }

      id = R.id.reset_num;
      EditText resetNum = ViewBindings.findChildViewById(rootView, id);
      if (resetNum == null) {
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

      return new ResetPassActivityBinding((LinearLayout) rootView, back, confirmMm, resetNum,
          tvLogin, tvSecondLogin, tvTextinputFirst, tvTextinputSecond);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
