/*
 * Holds typed references to the views of the activity_goods_info layout, so callers need not look
 * each one up by id. A caller gets an instance from either inflate method, which inflates the
 * layout and hands the root to bind, or by calling bind on a root that is already inflated. bind
 * looks up every required child in a fixed order and calls the private constructor only when all
 * of them are found. The first view it cannot find ends the lookups with an exception that names
 * that view's resource. Every field is final and set once, so an instance keeps pointing at the
 * tree it was built from.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.quaratra.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind stores this same
   * object in activityGoodsInfo as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actSecondPrice;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout activityGoodsInfo;

  @NonNull
  public final LinearLayout activityTittle;

  @NonNull
  public final TextView approvalNumber;

  /**
   * Toolbar from the AndroidX appcompat library, bound under the id back.
   */
  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button btnGoodInfoAddcart;

  @NonNull
  public final FrameLayout goodsBanner;

  @NonNull
  public final TextView ifHaveGoood;

  @NonNull
  public final TextView indicationFunction;

  /**
   * Carousel widget from the com.youth.banner library; it is a separate view from goodsBanner,
   * which is bound as a FrameLayout.
   */
  @NonNull
  public final Banner ivGoodInfoImage;

  @NonNull
  public final LinearLayout ivTime;

  @NonNull
  public final LinearLayout llGoodsRoot;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final ImageView moreRegular;

  @NonNull
  public final TextView productDate;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productUmber;

  @NonNull
  public final TextView productionSpecifications;

  @NonNull
  public final RelativeLayout secondKillIcon;

  @NonNull
  public final TextView secondKillPrice;

  @NonNull
  public final TextView sellPrice;

  @NonNull
  public final TextView tagForAct;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvDay;

  /**
   * Text view from the bingoogolapple badgeview library, which can draw a badge; bind requires it
   * like every other field here.
   */
  @NonNull
  public final BGABadgeTextView tvGoodInfoCart;

  @NonNull
  public final TextView tvGoodInfoCollection;

  @NonNull
  public final TextView tvGoodInfoName;

  @NonNull
  public final TextView tvGoodInfoStyle;

  @NonNull
  public final TextView tvGoodsCompany;

  @NonNull
  public final TextView tvGoosSpec;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMedicineOrigin;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTypeMedicalInsurance;

  @NonNull
  public final TextView wholePieceQuantity;

  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView actSecondPrice,
      @NonNull LinearLayout activityGoodsInfo, @NonNull LinearLayout activityTittle,
      @NonNull TextView approvalNumber, @NonNull Toolbar back, @NonNull Button btnGoodInfoAddcart,
      @NonNull FrameLayout goodsBanner, @NonNull TextView ifHaveGoood,
      @NonNull TextView indicationFunction, @NonNull Banner ivGoodInfoImage,
      @NonNull LinearLayout ivTime, @NonNull LinearLayout llGoodsRoot, @NonNull LinearLayout llPromotion,
      @NonNull ImageView moreRegular, @NonNull TextView productDate, @NonNull TextView productName,
      @NonNull TextView productUmber, @NonNull TextView productionSpecifications,
      @NonNull RelativeLayout secondKillIcon, @NonNull TextView secondKillPrice,
      @NonNull TextView sellPrice, @NonNull TextView tagForAct, @NonNull TextView tagText,
      @NonNull TextView tvDay, @NonNull BGABadgeTextView tvGoodInfoCart,
      @NonNull TextView tvGoodInfoCollection, @NonNull TextView tvGoodInfoName,
      @NonNull TextView tvGoodInfoStyle, @NonNull TextView tvGoodsCompany,
      @NonNull TextView tvGoosSpec, @NonNull TextView tvHours, @NonNull TextView tvManufacturer,
      @NonNull TextView tvMedicineOrigin, @NonNull TextView tvMinutes, @NonNull TextView tvSecond,
      @NonNull TextView tvTypeMedicalInsurance, @NonNull TextView wholePieceQuantity) {
    this.rootView = rootView;
    this.actSecondPrice = actSecondPrice;
    this.activityGoodsInfo = activityGoodsInfo;
    this.activityTittle = activityTittle;
    this.approvalNumber = approvalNumber;
    this.back = back;
    this.btnGoodInfoAddcart = btnGoodInfoAddcart;
    this.goodsBanner = goodsBanner;
    this.ifHaveGoood = ifHaveGoood;
    this.indicationFunction = indicationFunction;
    this.ivGoodInfoImage = ivGoodInfoImage;
    this.ivTime = ivTime;
    this.llGoodsRoot = llGoodsRoot;
    this.llPromotion = llPromotion;
    this.moreRegular = moreRegular;
    this.productDate = productDate;
    this.productName = productName;
    this.productUmber = productUmber;
    this.productionSpecifications = productionSpecifications;
    this.secondKillIcon = secondKillIcon;
    this.secondKillPrice = secondKillPrice;
    this.sellPrice = sellPrice;
    this.tagForAct = tagForAct;
    this.tagText = tagText;
    this.tvDay = tvDay;
    this.tvGoodInfoCart = tvGoodInfoCart;
    this.tvGoodInfoCollection = tvGoodInfoCollection;
    this.tvGoodInfoName = tvGoodInfoName;
    this.tvGoodInfoStyle = tvGoodInfoStyle;
    this.tvGoodsCompany = tvGoodsCompany;
    this.tvGoosSpec = tvGoosSpec;
    this.tvHours = tvHours;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineOrigin = tvMedicineOrigin;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.tvTypeMedicalInsurance = tvTypeMedicalInsurance;
    this.wholePieceQuantity = wholePieceQuantity;
  }

  /**
   * Returns the outermost view of the layout, the one to place on screen; every public field is a
   * view inside this tree, or, for activityGoodsInfo, the root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent and left detached,
   * for callers that will place it themselves.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing true would make
    // LayoutInflater return the parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a view, the exception from bind surfaces here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. The root must be a LinearLayout that
   * holds every id looked up below; otherwise the cast throws ClassCastException, or a lookup
   * fails and the method throws NullPointerException.
   */
  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; for example act_second_price is reported before back.
      id = R.id.act_second_price;
      TextView actSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (actSecondPrice == null) {
        break missingId;
      }

      // The root is cast right after the first lookup. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error, unless act_second_price was already
      // missing.
      LinearLayout activityGoodsInfo = (LinearLayout) rootView;

      id = R.id.activity_tittle;
      LinearLayout activityTittle = ViewBindings.findChildViewById(rootView, id);
      if (activityTittle == null) {
        break missingId;
      }

      // Resource names are used exactly as declared, mixed case included, so renaming an id in the
      // layout breaks compilation of this reference.
      id = R.id.approval_Number;
      TextView approvalNumber = ViewBindings.findChildViewById(rootView, id);
      if (approvalNumber == null) {
        break missingId;
      }

      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_good_info_addcart;
      Button btnGoodInfoAddcart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodInfoAddcart == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      FrameLayout goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.if_have_goood;
      TextView ifHaveGoood = ViewBindings.findChildViewById(rootView, id);
      if (ifHaveGoood == null) {
        break missingId;
      }

      id = R.id.indication_function;
      TextView indicationFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicationFunction == null) {
        break missingId;
      }

      id = R.id.iv_good_info_image;
      Banner ivGoodInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodInfoImage == null) {
        break missingId;
      }

      id = R.id.iv_time;
      LinearLayout ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_root;
      LinearLayout llGoodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsRoot == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.more_regular;
      ImageView moreRegular = ViewBindings.findChildViewById(rootView, id);
      if (moreRegular == null) {
        break missingId;
      }

      id = R.id.product_date;
      TextView productDate = ViewBindings.findChildViewById(rootView, id);
      if (productDate == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_umber;
      TextView productUmber = ViewBindings.findChildViewById(rootView, id);
      if (productUmber == null) {
        break missingId;
      }

      id = R.id.production_specifications;
      TextView productionSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (productionSpecifications == null) {
        break missingId;
      }

      id = R.id.second_kill_icon;
      RelativeLayout secondKillIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondKillIcon == null) {
        break missingId;
      }

      id = R.id.second_kill_price;
      TextView secondKillPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondKillPrice == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.tag_for_act;
      TextView tagForAct = ViewBindings.findChildViewById(rootView, id);
      if (tagForAct == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_good_info_cart;
      BGABadgeTextView tvGoodInfoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoCart == null) {
        break missingId;
      }

      id = R.id.tv_good_info_collection;
      TextView tvGoodInfoCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoCollection == null) {
        break missingId;
      }

      id = R.id.tv_good_info_name;
      TextView tvGoodInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoName == null) {
        break missingId;
      }

      id = R.id.tv_good_info_style;
      TextView tvGoodInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_company;
      TextView tvGoodsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCompany == null) {
        break missingId;
      }

      id = R.id.tv_goos_spec;
      TextView tvGoosSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoosSpec == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tv_medicine_origin;
      TextView tvMedicineOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineOrigin == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_type_medical_insurance;
      TextView tvTypeMedicalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMedicalInsurance == null) {
        break missingId;
      }

      id = R.id.whole_piece_quantity;
      TextView wholePieceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (wholePieceQuantity == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found a view. The root is passed twice: once as rootView
      // and once as activityGoodsInfo.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, actSecondPrice,
          activityGoodsInfo, activityTittle, approvalNumber, back, btnGoodInfoAddcart, goodsBanner,
          ifHaveGoood, indicationFunction, ivGoodInfoImage, ivTime, llGoodsRoot, llPromotion,
          moreRegular, productDate, productName, productUmber, productionSpecifications,
          secondKillIcon, secondKillPrice, sellPrice, tagForAct, tagText, tvDay, tvGoodInfoCart,
          tvGoodInfoCollection, tvGoodInfoName, tvGoodInfoStyle, tvGoodsCompany, tvGoosSpec, tvHours,
          tvManufacturer, tvMedicineOrigin, tvMinutes, tvSecond, tvTypeMedicalInsurance,
          wholePieceQuantity);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package-qualified name, such as com.quaratra.squirrelCloudPicking:id/tv_day, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of building a binding keeps every field non-null; the exception
    // reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
