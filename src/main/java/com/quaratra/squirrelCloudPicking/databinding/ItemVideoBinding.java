/*
 * Connects the item_video layout, whose root is a RelativeLayout, to typed fields for its eleven
 * required children: image views, text views and nested layouts. Both inflate overloads inflate
 * the layout without letting the inflater attach it, optionally add it to the parent, and pass the
 * root to bind. bind looks up each child by id in declaration order and continues only while each
 * one is found, then calls the private constructor. The first absent id ends the search with a
 * NullPointerException that names it.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView face;

  @NonNull
  public final RelativeLayout imageFace;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView preserentText;

  @NonNull
  public final RelativeLayout preserenter;

  @NonNull
  public final TextView preserenterName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLength;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView watchNum;

  /**
   * Stores the views exactly as bind supplies them, in the same order as the lookups; it checks
   * nothing itself.
   */
  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView face, @NonNull RelativeLayout imageFace, @NonNull LinearLayout ll,
      @NonNull TextView preserentText, @NonNull RelativeLayout preserenter,
      @NonNull TextView preserenterName, @NonNull TextView time, @NonNull TextView timeLength,
      @NonNull TextView tittle, @NonNull TextView watchNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.face = face;
    this.imageFace = imageFace;
    this.ll = ll;
    this.preserentText = preserentText;
    this.preserenter = preserenter;
    this.preserenterName = preserenterName;
    this.time = time;
    this.timeLength = timeLength;
    this.tittle = tittle;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and only affects the root's layout params.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Every lookup assigns id first, so when a break fires, id still names the failed child. The
    // lookup order also decides which child is reported when several are missing: with both time
    // and watch_num absent, only time is named.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.image_face;
      RelativeLayout imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.preserent_text;
      TextView preserentText = ViewBindings.findChildViewById(rootView, id);
      if (preserentText == null) {
        break missingId;
      }

      id = R.id.preserenter;
      RelativeLayout preserenter = ViewBindings.findChildViewById(rootView, id);
      if (preserenter == null) {
        break missingId;
      }

      id = R.id.preserenter_name;
      TextView preserenterName = ViewBindings.findChildViewById(rootView, id);
      if (preserenterName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_length;
      TextView timeLength = ViewBindings.findChildViewById(rootView, id);
      if (timeLength == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.watch_num;
      TextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new ItemVideoBinding((RelativeLayout) rootView, btnAdd, face, imageFace, ll,
          preserentText, preserenter, preserenterName, time, timeLength, tittle, watchNum);
    }
    // getResourceName converts the integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
