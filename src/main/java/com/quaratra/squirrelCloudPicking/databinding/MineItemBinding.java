/*
 * Binds the mine_item layout: a RelativeLayout root holding 27 views, among them a RecyclerView,
 * five BGABadgeLinearLayout views and a RoundPicView. inflate builds the tree and passes the root
 * to bind, which looks the views up one by one. The binding is built only if every view is
 * present; the first absent id ends the lookup with a NullPointerException. Field types follow the
 * casts in bind, not name prefixes; for example, tvSettingBtn is an ImageView and tvCertifManage a
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.view.RoundPicView;

public final class MineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout balance;

  /**
   * Only held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView delRecy;

  @NonNull
  public final RelativeLayout ivFirstRel;

  @NonNull
  public final LinearLayout ivLl3;

  @NonNull
  public final LinearLayout ivLoginLin;

  @NonNull
  public final LinearLayout ivNum1;

  @NonNull
  public final LinearLayout ivSecondLl;

  @NonNull
  public final LinearLayout mineLin;

  @NonNull
  public final LinearLayout myFootHository;

  @NonNull
  public final LinearLayout toOrder;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final LinearLayout tvCertifManage;

  @NonNull
  public final LinearLayout tvExculusivePhone;

  @NonNull
  public final LinearLayout tvGetTicket;

  /**
   * One of five fields typed as BGABadgeLinearLayout from the badgeview library; the others are
   * tvWaitPay, tvWaitRecive, tvWaitSend and tvWaitThink.
   */
  @NonNull
  public final BGABadgeLinearLayout tvGivebackMoney;

  @NonNull
  public final TextView tvInstOfMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout tvMyCollection;

  @NonNull
  public final LinearLayout tvOpinion;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final TextView tvScoring;

  /**
   * Typed as ImageView, matching the cast in bind.
   */
  @NonNull
  public final ImageView tvSettingBtn;

  @NonNull
  public final BGABadgeLinearLayout tvWaitPay;

  @NonNull
  public final BGABadgeLinearLayout tvWaitRecive;

  @NonNull
  public final BGABadgeLinearLayout tvWaitSend;

  @NonNull
  public final BGABadgeLinearLayout tvWaitThink;

  /**
   * Typed as the app's RoundPicView, so the layout's upload_sculpture_head view must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundPicView uploadSculptureHead;

  private MineItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout balance,
      @NonNull RecyclerView delRecy, @NonNull RelativeLayout ivFirstRel,
      @NonNull LinearLayout ivLl3, @NonNull LinearLayout ivLoginLin, @NonNull LinearLayout ivNum1,
      @NonNull LinearLayout ivSecondLl, @NonNull LinearLayout mineLin,
      @NonNull LinearLayout myFootHository, @NonNull LinearLayout toOrder,
      @NonNull TextView tvAllOrder, @NonNull LinearLayout tvCertifManage,
      @NonNull LinearLayout tvExculusivePhone, @NonNull LinearLayout tvGetTicket,
      @NonNull BGABadgeLinearLayout tvGivebackMoney, @NonNull TextView tvInstOfMoney,
      @NonNull TextView tvMoney, @NonNull LinearLayout tvMyCollection,
      @NonNull LinearLayout tvOpinion, @NonNull TextView tvRegisterLogin,
      @NonNull TextView tvScoring, @NonNull ImageView tvSettingBtn,
      @NonNull BGABadgeLinearLayout tvWaitPay, @NonNull BGABadgeLinearLayout tvWaitRecive,
      @NonNull BGABadgeLinearLayout tvWaitSend, @NonNull BGABadgeLinearLayout tvWaitThink,
      @NonNull RoundPicView uploadSculptureHead) {
    this.rootView = rootView;
    this.balance = balance;
    this.delRecy = delRecy;
    this.ivFirstRel = ivFirstRel;
    this.ivLl3 = ivLl3;
    this.ivLoginLin = ivLoginLin;
    this.ivNum1 = ivNum1;
    this.ivSecondLl = ivSecondLl;
    this.mineLin = mineLin;
    this.myFootHository = myFootHository;
    this.toOrder = toOrder;
    this.tvAllOrder = tvAllOrder;
    this.tvCertifManage = tvCertifManage;
    this.tvExculusivePhone = tvExculusivePhone;
    this.tvGetTicket = tvGetTicket;
    this.tvGivebackMoney = tvGivebackMoney;
    this.tvInstOfMoney = tvInstOfMoney;
    this.tvMoney = tvMoney;
    this.tvMyCollection = tvMyCollection;
    this.tvOpinion = tvOpinion;
    this.tvRegisterLogin = tvRegisterLogin;
    this.tvScoring = tvScoring;
    this.tvSettingBtn = tvSettingBtn;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitRecive = tvWaitRecive;
    this.tvWaitSend = tvWaitSend;
    this.tvWaitThink = tvWaitThink;
    this.uploadSculptureHead = uploadSculptureHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the returned view the RelativeLayout root
    // that bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.mine_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that failed, for
    // the message below.
    int id;
    // Lookups run in the fixed order of the fields, and a break at any step skips the rest. For
    // example, if tv_money is missing, the 16 views before it are found, id is left at
    // R.id.tv_money, and the 10 after it are never looked up.
    missingId: {
      id = R.id.balance;
      LinearLayout balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.del_recy;
      // The generic lookup is cast by the declared local type, so a del_recy view that is not a
      // RecyclerView throws ClassCastException here rather than a missing-view error.
      RecyclerView delRecy = ViewBindings.findChildViewById(rootView, id);
      if (delRecy == null) {
        break missingId;
      }

      id = R.id.iv_first_rel;
      RelativeLayout ivFirstRel = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRel == null) {
        break missingId;
      }

      id = R.id.iv_ll3;
      LinearLayout ivLl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLl3 == null) {
        break missingId;
      }

      id = R.id.iv_login_lin;
      LinearLayout ivLoginLin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLin == null) {
        break missingId;
      }

      id = R.id.iv_num_1;
      LinearLayout ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_second_ll;
      LinearLayout ivSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLl == null) {
        break missingId;
      }

      id = R.id.mine_lin;
      LinearLayout mineLin = ViewBindings.findChildViewById(rootView, id);
      if (mineLin == null) {
        break missingId;
      }

      id = R.id.my_foot_hository;
      LinearLayout myFootHository = ViewBindings.findChildViewById(rootView, id);
      if (myFootHository == null) {
        break missingId;
      }

      id = R.id.to_order;
      LinearLayout toOrder = ViewBindings.findChildViewById(rootView, id);
      if (toOrder == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_certif_manage;
      // Cast as LinearLayout, so the layout's tv_certif_manage view must be a LinearLayout.
      LinearLayout tvCertifManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifManage == null) {
        break missingId;
      }

      id = R.id.tv_exculusive_phone;
      LinearLayout tvExculusivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExculusivePhone == null) {
        break missingId;
      }

      id = R.id.tv_get_ticket;
      LinearLayout tvGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = R.id.tv_giveback_money;
      // The badge layouts are looked up like the plain ones; only the cast type differs.
      BGABadgeLinearLayout tvGivebackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGivebackMoney == null) {
        break missingId;
      }

      id = R.id.tv_inst_of_money;
      TextView tvInstOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstOfMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_collection;
      LinearLayout tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      LinearLayout tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_register_login;
      TextView tvRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLogin == null) {
        break missingId;
      }

      id = R.id.tv_scoring;
      TextView tvScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvScoring == null) {
        break missingId;
      }

      id = R.id.tv_setting_btn;
      // Cast as ImageView; a TextView with this id would throw ClassCastException.
      ImageView tvSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBtn == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      BGABadgeLinearLayout tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_wait_recive;
      BGABadgeLinearLayout tvWaitRecive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitRecive == null) {
        break missingId;
      }

      id = R.id.tv_wait_send;
      BGABadgeLinearLayout tvWaitSend = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSend == null) {
        break missingId;
      }

      id = R.id.tv_wait_think;
      BGABadgeLinearLayout tvWaitThink = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitThink == null) {
        break missingId;
      }

      id = R.id.upload_sculpture_head;
      // This is the last child lookup; passing it means all 27 views were found.
      RoundPicView uploadSculptureHead = ViewBindings.findChildViewById(rootView, id);
      if (uploadSculptureHead == null) {
        break missingId;
      }

      // The root is cast last, after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new MineItemBinding((RelativeLayout) rootView, balance, delRecy, ivFirstRel, ivLl3,
          ivLoginLin, ivNum1, ivSecondLl, mineLin, myFootHository, toOrder, tvAllOrder,
          tvCertifManage, tvExculusivePhone, tvGetTicket, tvGivebackMoney, tvInstOfMoney, tvMoney,
          tvMyCollection, tvOpinion, tvRegisterLogin, tvScoring, tvSettingBtn, tvWaitPay,
          tvWaitRecive, tvWaitSend, tvWaitThink, uploadSculptureHead);
    }
    // Reached only through a break. getResourceName gives the "package:id/entry" form, for example
    // ending in ":id/tv_money", which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
