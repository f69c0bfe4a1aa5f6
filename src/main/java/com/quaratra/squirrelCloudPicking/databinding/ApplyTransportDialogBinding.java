/*
 * Binds the views of the apply_transport_dialog layout to typed fields. The inflate methods
 * inflate the layout and pass the root to bind, which looks up eight child views by id in a fixed
 * order and throws on the first one that is absent. Only then does it build the instance through
 * the private constructor. The instance just keeps the references, and getRoot returns the
 * LinearLayout root.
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

public final class ApplyTransportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backMoney;

  @NonNull
  public final EditText backTime;

  @NonNull
  public final ImageView closeCheapList;

  @NonNull
  public final EditText company;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout dtBackGoodReason;

  @NonNull
  public final LinearLayout dtBackMoney;

  @NonNull
  public final EditText dtTransportNum;

  /**
   * Reached only from bind, after every lookup has succeeded, which is what makes each field
   * non-null.
   */
  private ApplyTransportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backMoney, @NonNull EditText backTime, @NonNull ImageView closeCheapList,
      @NonNull EditText company, @NonNull Button confirmBtn,
      @NonNull LinearLayout dtBackGoodReason, @NonNull LinearLayout dtBackMoney,
      @NonNull EditText dtTransportNum) {
    this.rootView = rootView;
    this.backMoney = backMoney;
    this.backTime = backTime;
    this.closeCheapList = closeCheapList;
    this.company = company;
    this.confirmBtn = confirmBtn;
    this.dtBackGoodReason = dtBackGoodReason;
    this.dtBackMoney = dtBackMoney;
    this.dtTransportNum = dtTransportNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyTransportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyTransportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the check below; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.apply_transport_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyTransportDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out of this block with id still naming
    // that view, so no view after it is checked.
    missingId: {
      id = R.id.back_money;
      LinearLayout backMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.back_time;
      // If the view under this id is not an EditText, the inferred cast throws a
      // ClassCastException instead of returning null.
      EditText backTime = ViewBindings.findChildViewById(rootView, id);
      if (backTime == null) {
        break missingId;
      }

      id = R.id.close_cheap_list;
      ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dt_back_good_reason;
      LinearLayout dtBackGoodReason = ViewBindings.findChildViewById(rootView, id);
      if (dtBackGoodReason == null) {
        break missingId;
      }

      id = R.id.dt_back_money;
      LinearLayout dtBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (dtBackMoney == null) {
        break missingId;
      }

      id = R.id.dt_transport_num;
      EditText dtTransportNum = ViewBindings.findChildViewById(rootView, id);
      if (dtTransportNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new ApplyTransportDialogBinding((LinearLayout) rootView, backMoney, backTime,
          closeCheapList, company, confirmBtn, dtBackGoodReason, dtBackMoney, dtTransportNum);
    }
    // Resolves the id to a name of the form package:id/entry for the message. For example, a
    // layout that lacks confirm_btn but holds the four views looked up before it reports
    // id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
