/*
 * Holds typed references to the ten views of the opinion_activity layout under a LinearLayout
 * root: the toolbar, submit button, two text inputs, a tag flow layout, photo views and two text
 * views. The inflate overloads build the tree and pass it to bind. bind resolves every child by id
 * in a fixed order and only then constructs the holder, so an instance has either all ten
 * references or does not exist. getRoot hands back that same root view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class OpinionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout pickP;

  @NonNull
  public final ImageView pickPhoto;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCount;

  private OpinionActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull Button commit, @NonNull EditText etContent, @NonNull AppCompatEditText etTel,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView photo, @NonNull RelativeLayout pickP,
      @NonNull ImageView pickPhoto, @NonNull TextView text, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.back = back;
    this.commit = commit;
    this.etContent = etContent;
    this.etTel = etTel;
    this.idFlowlayout = idFlowlayout;
    this.photo = photo;
    this.pickP = pickP;
    this.pickPhoto = pickPhoto;
    this.text = text;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpinionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes have nothing to be resolved against;
    // use the three-argument form to supply a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpinionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself, so bind receives the layout root
    // and not the parent; with attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.opinion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpinionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order and stop at the first null, so if several ids are absent,
    // only the earliest is reported; for example, back is reported before commit.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_tel;
      // The lookup's type comes from the assignment target, so the et_tel view must be an
      // AppCompatEditText or a subclass; a plain EditText there throws ClassCastException before
      // the null check is reached.
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pick_p;
      RelativeLayout pickP = ViewBindings.findChildViewById(rootView, id);
      if (pickP == null) {
        break missingId;
      }

      id = R.id.pick_photo;
      ImageView pickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickPhoto == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new OpinionActivityBinding((LinearLayout) rootView, back, commit, etContent, etTel,
          idFlowlayout, photo, pickP, pickPhoto, text, textCount);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
