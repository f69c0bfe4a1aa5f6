/*
 * Binds the balance_detil_activity layout to a Toolbar and four TextViews under a LinearLayout
 * root. inflate makes the tree, attaches it if asked, and hands its root to bind. bind looks up
 * back, detil, money, num and time in that order and constructs the binding only when all five
 * exist. The private constructor just copies the references into final fields, so a binding object
 * either has all five views or was never created.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class BalanceDetilActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView detil;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  /**
   * No checks here; the non-null guarantee for each argument comes from bind.
   */
  private BalanceDetilActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView detil, @NonNull TextView money, @NonNull TextView num,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.back = back;
    this.detil = detil;
    this.money = money;
    this.num = num;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceDetilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceDetilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, the inflater has no parent to derive LayoutParams from, so the root has
    // none until it is added to a parent.
    View root = inflater.inflate(R.layout.balance_detil_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceDetilActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // If both money and time are absent, the block stops at money, the third lookup, and the
    // message names money; time is never checked.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detil;
      TextView detil = ViewBindings.findChildViewById(rootView, id);
      if (detil == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new BalanceDetilActivityBinding((LinearLayout) rootView, back, detil, money, num,
          time);
    }
    // getResourceName gives a package:type/entry name, which the message appends after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
