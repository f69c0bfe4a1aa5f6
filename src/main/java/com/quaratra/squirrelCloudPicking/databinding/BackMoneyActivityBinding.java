/*
 * Turns the back_money_activity layout into typed view references. inflate builds the view tree
 * with a LayoutInflater, adds it to a parent only when asked, and passes the tree's root to bind.
 * bind looks up 24 required child views by id in a fixed order and hands them, with the root, to
 * the private constructor. A binding object comes only out of bind, so every public field is
 * filled once and never changes. If any id is absent, bind throws and returns no partly filled
 * binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class BackMoneyActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field was found among its descendants, so all of them
   * belong to this one tree, and a second inflate yields a new tree with its own binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final LinearLayout backMoney;

  @NonNull
  public final TextView backPrice;

  @NonNull
  public final LinearLayout dtBackGoodReason;

  @NonNull
  public final LinearLayout dtBackMoney;

  /**
   * Found under R.id.dt_customer_medicine_recycle; bind only checks that it exists, so this class
   * sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dtCustomerMedicineRecycle;

  @NonNull
  public final TextView dtCustomerName;

  @NonNull
  public final TextView dtNumSn;

  @NonNull
  public final TextView dtOrderStatus;

  @NonNull
  public final TextView dtProductType;

  @NonNull
  public final RelativeLayout dtRlOpenall;

  @NonNull
  public final ImageView dtTransportPrice;

  @NonNull
  public final TextView dtTxtOpen;

  /**
   * The only EditText here; the other fields are TextViews, ImageViews, layouts, buttons and a
   * Toolbar.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final Button firstStep;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout pickP;

  @NonNull
  public final ImageView pickPhoto;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final TextView returnReason;

  @NonNull
  public final TextView returnStauts;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textCount;

  /**
   * Private, so bind is the only way to create the object; it just stores the references and does
   * no lookup or null check, relying on bind to have checked each one.
   */
  private BackMoneyActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull LinearLayout backMoney, @NonNull TextView backPrice,
      @NonNull LinearLayout dtBackGoodReason, @NonNull LinearLayout dtBackMoney,
      @NonNull RecyclerView dtCustomerMedicineRecycle, @NonNull TextView dtCustomerName,
      @NonNull TextView dtNumSn, @NonNull TextView dtOrderStatus, @NonNull TextView dtProductType,
      @NonNull RelativeLayout dtRlOpenall, @NonNull ImageView dtTransportPrice,
      @NonNull TextView dtTxtOpen, @NonNull EditText etContent, @NonNull Button firstStep,
      @NonNull TextView orderStatus, @NonNull ImageView photo, @NonNull RelativeLayout pickP,
      @NonNull ImageView pickPhoto, @NonNull TextView returnPrice, @NonNull TextView returnReason,
      @NonNull TextView returnStauts, @NonNull Button submit, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.back = back;
    this.backMoney = backMoney;
    this.backPrice = backPrice;
    this.dtBackGoodReason = dtBackGoodReason;
    this.dtBackMoney = dtBackMoney;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtNumSn = dtNumSn;
    this.dtOrderStatus = dtOrderStatus;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTransportPrice = dtTransportPrice;
    this.dtTxtOpen = dtTxtOpen;
    this.etContent = etContent;
    this.firstStep = firstStep;
    this.orderStatus = orderStatus;
    this.photo = photo;
    this.pickP = pickP;
    this.pickPhoto = pickPhoto;
    this.returnPrice = returnPrice;
    this.returnReason = returnReason;
    this.returnStauts = returnStauts;
    this.submit = submit;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; without a parent the inflater
   * cannot build LayoutParams for the root.
   */
  @NonNull
  public static BackMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static BackMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the inflater still uses parent to build the
    // root's LayoutParams, but it returns the inflated root and not parent, and bind needs that
    // root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.back_money_activity, parent, false);
    // Attaching after inflation adds the root as the last child of parent, with the LayoutParams
    // computed above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing id throws only after the tree has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one from inflate; rootView itself must
   * be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static BackMoneyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup searches the children of rootView and yields null when none carries the id;
      // the lookup itself does not check the type, so a view of another class under this id throws
      // ClassCastException at this assignment.
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_money;
      LinearLayout backMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.back_price;
      TextView backPrice = ViewBindings.findChildViewById(rootView, id);
      if (backPrice == null) {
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

      id = R.id.dt_customer_medicine_recycle;
      RecyclerView dtCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.dt_customer_name;
      TextView dtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerName == null) {
        break missingId;
      }

      id = R.id.dt_num_sn;
      TextView dtNumSn = ViewBindings.findChildViewById(rootView, id);
      if (dtNumSn == null) {
        break missingId;
      }

      id = R.id.dt_order_status;
      TextView dtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderStatus == null) {
        break missingId;
      }

      id = R.id.dt_product_type;
      TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
      if (dtProductType == null) {
        break missingId;
      }

      id = R.id.dt_rl_openall;
      RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (dtRlOpenall == null) {
        break missingId;
      }

      id = R.id.dt_transport_price;
      ImageView dtTransportPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtTransportPrice == null) {
        break missingId;
      }

      id = R.id.dt_txt_open;
      TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
      if (dtTxtOpen == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.first_step;
      Button firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.return_price;
      TextView returnPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.return_reason;
      TextView returnReason = ViewBindings.findChildViewById(rootView, id);
      if (returnReason == null) {
        break missingId;
      }

      id = R.id.return_stauts;
      TextView returnStauts = ViewBindings.findChildViewById(rootView, id);
      if (returnStauts == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast of rootView runs only here, so a
      // wrong root type is reported only after every id was found.
      return new BackMoneyActivityBinding((LinearLayout) rootView, back, backMoney, backPrice,
          dtBackGoodReason, dtBackMoney, dtCustomerMedicineRecycle, dtCustomerName, dtNumSn,
          dtOrderStatus, dtProductType, dtRlOpenall, dtTransportPrice, dtTxtOpen, etContent,
          firstStep, orderStatus, photo, pickP, pickPhoto, returnPrice, returnReason, returnStauts,
          submit, textCount);
    }
    // id still holds the first id that failed, in the order checked. For example, a tree that has
    // the seven ids checked before dt_num_sn but lacks it gets dt_num_sn named here, even if later
    // ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resolved resource name, so the failing id can be read without looking
    // it up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
