/*
 * Binds the balance_activity layout: a LinearLayout root holding a Toolbar, a TextView, a Button,
 * a RecyclerView and a TagFlowLayout from the com.zhy flowlayout library. inflate builds the view
 * tree and passes its root to bind. bind looks up the five children by id in a fixed order and
 * feeds them to the private constructor. The resulting binding holds only final references and has
 * no other state. A lookup that returns null stops bind and turns into an exception naming that
 * id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class BalanceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar balanceBar;

  @NonNull
  public final TextView balancePrice;

  @NonNull
  public final Button delMoney;

  @NonNull
  public final RecyclerView recycle;

  /**
   * The only field whose type comes from outside the Android platform and AndroidX; bind checks it
   * like any other child, so the layout must declare this class under the id tag.
   */
  @NonNull
  public final TagFlowLayout tag;

  private BalanceActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar balanceBar,
      @NonNull TextView balancePrice, @NonNull Button delMoney, @NonNull RecyclerView recycle,
      @NonNull TagFlowLayout tag) {
    this.rootView = rootView;
    this.balanceBar = balanceBar;
    this.balancePrice = balancePrice;
    this.delMoney = delMoney;
    this.recycle = recycle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_activity, parent, false);
    // parent must be non-null here; inflate(inflater) passes false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.balance_bar;
      Toolbar balanceBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceBar == null) {
        break missingId;
      }

      id = R.id.balance_price;
      TextView balancePrice = ViewBindings.findChildViewById(rootView, id);
      if (balancePrice == null) {
        break missingId;
      }

      id = R.id.del_money;
      Button delMoney = ViewBindings.findChildViewById(rootView, id);
      if (delMoney == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tag;
      // The generic lookup is cast to TagFlowLayout at this assignment, so a view of another class
      // under this id throws ClassCastException here and does not return null.
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new BalanceActivityBinding((LinearLayout) rootView, balanceBar, balancePrice, delMoney,
          recycle, tag);
    }
    // Resolved only on failure, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
