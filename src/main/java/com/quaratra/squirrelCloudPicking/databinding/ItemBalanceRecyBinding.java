/*
 * Holds the views of one inflated item_balance_recy layout, so callers reach its five required
 * children through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves every ID once, stops at the first absent view, and otherwise builds the
 * instance through the private constructor.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemBalanceRecyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceMoney;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreDetilBalance;

  @NonNull
  public final TextView name;

  private ItemBalanceRecyBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceMoney,
      @NonNull TextView date, @NonNull LinearLayout ll, @NonNull LinearLayout moreDetilBalance,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.balanceMoney = balanceMoney;
    this.date = date;
    this.ll = ll;
    this.moreDetilBalance = moreDetilBalance;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no parent to build layout params
    // from, so the caller must supply params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it build layout params from the row's
    // attributes, and attaching is then done separately. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_balance_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceRecyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before searching. A break therefore leaves id naming the first
    // absent view: if balance_money resolves but date does not, id equals R.id.date and the
    // exception cites that resource name.
    missingId: {
      id = R.id.balance_money;
      TextView balanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (balanceMoney == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.more_detil_balance;
      LinearLayout moreDetilBalance = ViewBindings.findChildViewById(rootView, id);
      if (moreDetilBalance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemBalanceRecyBinding((RelativeLayout) rootView, balanceMoney, date, ll,
          moreDetilBalance, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
