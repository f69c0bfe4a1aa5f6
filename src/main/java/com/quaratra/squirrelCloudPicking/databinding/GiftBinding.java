/*
 * Binds the gift layout, a LinearLayout root with one ImageView and four TextViews, and keeps each
 * as a final field. inflate creates the view tree and hands it to bind. bind checks the five
 * children in the order name, num, pic, price, tagForGift, and builds the object only when every
 * one is found.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class GiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tagForGift;

  /**
   * The constructor is private, so instances come only from bind and no field can be null.
   */
  private GiftBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView num,
      @NonNull ImageView pic, @NonNull TextView price, @NonNull TextView tagForGift) {
    this.rootView = rootView;
    this.name = name;
    this.num = num;
    this.pic = pic;
    this.price = price;
    this.tagForGift = tagForGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    // If num and price are both absent, the error names num, because its check runs first and id
    // is not updated after the break.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pic;
      // The lookup's generic result is cast at this assignment, so a pic view of another class
      // throws ClassCastException here instead of reaching the missing-ID message.
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_for_gift;
      TextView tagForGift = ViewBindings.findChildViewById(rootView, id);
      if (tagForGift == null) {
        break missingId;
      }

      return new GiftBinding((LinearLayout) rootView, name, num, pic, price, tagForGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
