/*
 * Wraps the number_captcha_dialog layout so callers reach its text field, image and button as
 * typed fields instead of repeated lookups. Either inflate overload creates the view tree and
 * passes it to bind, which looks up the three child views by id and builds the holder. bind can
 * also be called directly on a tree built elsewhere.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class NumberCaptchaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText captchaText;

  @NonNull
  public final ImageView numberCaptcha;

  @NonNull
  public final Button postVerifyCaptcha;

  private NumberCaptchaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText captchaText, @NonNull ImageView numberCaptcha,
      @NonNull Button postVerifyCaptcha) {
    this.rootView = rootView;
    this.captchaText = captchaText;
    this.numberCaptcha = numberCaptcha;
    this.postVerifyCaptcha = postVerifyCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be resolved against it, but
    // attaching is left to the addView below; when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.number_captcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberCaptchaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on any break id names the first view missing,
    // checked in the order captcha_text, number_captcha, post_verify_captcha.
    missingId: {
      id = R.id.captcha_text;
      EditText captchaText = ViewBindings.findChildViewById(rootView, id);
      if (captchaText == null) {
        break missingId;
      }

      id = R.id.number_captcha;
      ImageView numberCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (numberCaptcha == null) {
        break missingId;
      }

      id = R.id.post_verify_captcha;
      Button postVerifyCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (postVerifyCaptcha == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new NumberCaptchaDialogBinding((LinearLayout) rootView, captchaText, numberCaptcha,
          postVerifyCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
