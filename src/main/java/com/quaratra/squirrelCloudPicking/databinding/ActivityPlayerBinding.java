/*
 * Holds typed references to the views of the activity_player layout, so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds thirty-three required views by ID in a fixed order and gives them, with the
 * root, to the private constructor. If any lookup comes back null, bind throws instead of
 * returning, so an instance exists only when every view was found. getRoot then gives the
 * LinearLayout root to place on screen.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot. bind casts the view
   * it is given to LinearLayout, so a layout whose root is another type fails with
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView QualitNum;

  @NonNull
  public final LinearLayout activityTittle;

  @NonNull
  public final TextView approvalNumber;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final Button btnGoodInfoAddcart;

  @NonNull
  public final CheckBox collect;

  @NonNull
  public final TextView flowPrice;

  @NonNull
  public final TextView goodsSun;

  @NonNull
  public final TextView indicationFunction;

  @NonNull
  public final RelativeLayout llGoodsRoot;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final ImageView moreRegular;

  @NonNull
  public final VideoView player;

  @NonNull
  public final CheckBox praise;

  @NonNull
  public final TextView productDate;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPlace;

  @NonNull
  public final TextView productUmber;

  @NonNull
  public final TextView productionSpecifications;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView speci;

  @NonNull
  public final TextView tagForAct;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoodInfoStyle;

  @NonNull
  public final TextView tvGoodSignalPrice;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMedicineOrigin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeMedicalInsurance;

  @NonNull
  public final TextView watchTimes;

  @NonNull
  public final TextView wholePieceQuantity;

  /**
   * Takes the root and all thirty-three views in the same order bind looks them up. The parameter
   * list, the field list and the return in bind must be kept in step when a view is added to or
   * removed from the layout.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView QualitNum,
      @NonNull LinearLayout activityTittle, @NonNull TextView approvalNumber,
      @NonNull Toolbar back, @NonNull Button btnGoodInfoAddcart, @NonNull CheckBox collect,
      @NonNull TextView flowPrice, @NonNull TextView goodsSun, @NonNull TextView indicationFunction,
      @NonNull RelativeLayout llGoodsRoot, @NonNull LinearLayout llPromotion,
      @NonNull ImageView moreRegular, @NonNull VideoView player, @NonNull CheckBox praise,
      @NonNull TextView productDate, @NonNull TextView productName, @NonNull TextView productPlace,
      @NonNull TextView productUmber, @NonNull TextView productionSpecifications,
      @NonNull TextView retailPrice, @NonNull NestedScrollView scroll, @NonNull TextView speci,
      @NonNull TextView tagForAct, @NonNull TextView tagText, @NonNull TextView title,
      @NonNull TextView tvGoodInfoStyle, @NonNull TextView tvGoodSignalPrice,
      @NonNull TextView tvManufacturer, @NonNull TextView tvMedicineOrigin,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeMedicalInsurance,
      @NonNull TextView watchTimes, @NonNull TextView wholePieceQuantity) {
    // Plain assignments with no checks; null-safety rests entirely on bind having verified each
    // view first.
    this.rootView = rootView;
    this.QualitNum = QualitNum;
    this.activityTittle = activityTittle;
    this.approvalNumber = approvalNumber;
    this.back = back;
    this.btnGoodInfoAddcart = btnGoodInfoAddcart;
    this.collect = collect;
    this.flowPrice = flowPrice;
    this.goodsSun = goodsSun;
    this.indicationFunction = indicationFunction;
    this.llGoodsRoot = llGoodsRoot;
    this.llPromotion = llPromotion;
    this.moreRegular = moreRegular;
    this.player = player;
    this.praise = praise;
    this.productDate = productDate;
    this.productName = productName;
    this.productPlace = productPlace;
    this.productUmber = productUmber;
    this.productionSpecifications = productionSpecifications;
    this.retailPrice = retailPrice;
    this.scroll = scroll;
    this.speci = speci;
    this.tagForAct = tagForAct;
    this.tagText = tagText;
    this.title = title;
    this.tvGoodInfoStyle = tvGoodInfoStyle;
    this.tvGoodSignalPrice = tvGoodSignalPrice;
    this.tvManufacturer = tvManufacturer;
    this.tvMedicineOrigin = tvMedicineOrigin;
    this.tvTitle = tvTitle;
    this.tvTypeMedicalInsurance = tvTypeMedicalInsurance;
    this.watchTimes = watchTimes;
    this.wholePieceQuantity = wholePieceQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment. With no parent,
   * LayoutInflater cannot build layout parameters for the root, so the root's layout_ attributes
   * are not applied until a container assigns its own.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called on
   * it, and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked for it. Passing
    // parent still lets it build layout parameters suited to that parent, and attaching by hand
    // below keeps the returned view the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup then fails, the exception is thrown
      // with the view already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree holds every required ID and its
   * root is a LinearLayout.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, and the message below can name it.
    int id;
    // The labeled block gives an early exit: each null result breaks out to the throw, and the
    // block is left normally only through the return once all views are found.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, because
      // only the first missing one is named. If both collect and player are absent, id equals
      // R.id.collect when the break runs, after the five views before it were found.
      id = R.id._qualit_num;
      // findChildViewById looks under rootView for the view with this ID and returns it typed to
      // the declared variable. A view of another class under the same ID fails at this assignment
      // with ClassCastException.
      TextView QualitNum = ViewBindings.findChildViewById(rootView, id);
      if (QualitNum == null) {
        break missingId;
      }

      id = R.id.activity_tittle;
      LinearLayout activityTittle = ViewBindings.findChildViewById(rootView, id);
      if (activityTittle == null) {
        break missingId;
      }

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

      id = R.id.collect;
      CheckBox collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.flow_price;
      TextView flowPrice = ViewBindings.findChildViewById(rootView, id);
      if (flowPrice == null) {
        break missingId;
      }

      id = R.id.goods_sun;
      TextView goodsSun = ViewBindings.findChildViewById(rootView, id);
      if (goodsSun == null) {
        break missingId;
      }

      id = R.id.indication_function;
      TextView indicationFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicationFunction == null) {
        break missingId;
      }

      id = R.id.ll_goods_root;
      RelativeLayout llGoodsRoot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.praise;
      CheckBox praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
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

      id = R.id.product_place;
      TextView productPlace = ViewBindings.findChildViewById(rootView, id);
      if (productPlace == null) {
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

      id = R.id.retail_price;
      TextView retailPrice = ViewBindings.findChildViewById(rootView, id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.speci;
      TextView speci = ViewBindings.findChildViewById(rootView, id);
      if (speci == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_good_info_style;
      TextView tvGoodInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodInfoStyle == null) {
        break missingId;
      }

      id = R.id.tv_good_signal_price;
      TextView tvGoodSignalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSignalPrice == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_medical_insurance;
      TextView tvTypeMedicalInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMedicalInsurance == null) {
        break missingId;
      }

      id = R.id.watch_times;
      TextView watchTimes = ViewBindings.findChildViewById(rootView, id);
      if (watchTimes == null) {
        break missingId;
      }

      id = R.id.whole_piece_quantity;
      TextView wholePieceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (wholePieceQuantity == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null.
      return new ActivityPlayerBinding((LinearLayout) rootView, QualitNum, activityTittle,
          approvalNumber, back, btnGoodInfoAddcart, collect, flowPrice, goodsSun, indicationFunction,
          llGoodsRoot, llPromotion, moreRegular, player, praise, productDate, productName,
          productPlace, productUmber, productionSpecifications, retailPrice, scroll, speci,
          tagForAct, tagText, title, tvGoodInfoStyle, tvGoodSignalPrice, tvManufacturer,
          tvMedicineOrigin, tvTitle, tvTypeMedicalInsurance, watchTimes, wholePieceQuantity);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
