/*
 * ButterKnife binder that fills the view fields of a PlayerActivityJava from a view tree and
 * clears them again. The one-argument constructor uses the activity window's decor view as root,
 * so it has to run after the content view is set. The two-argument constructor looks up each id
 * under the given root and assigns the view straight to the matching field. unbind nulls the same
 * fields and works only once per binder.
 */
package com.quaratra.squirrelCloudPicking.community.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class PlayerActivityJava_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binder as already used.
   */
  private PlayerActivityJava target;

  @UiThread
  public PlayerActivityJava_ViewBinding(PlayerActivityJava target) {
    // The decor view holds the whole window content, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivityJava_ViewBinding(PlayerActivityJava target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing under source or the view
    // is not of the given class; the quoted text names the field in that error. Direct assignment
    // means these fields in PlayerActivityJava must not be private.
    target.speci = Utils.findRequiredViewAsType(source, R.id.speci, "field 'speci'", TextView.class);
    target.product_place = Utils.findRequiredViewAsType(source, R.id.product_place, "field 'product_place'", TextView.class);
    target._qualit_num = Utils.findRequiredViewAsType(source, R.id._qualit_num, "field '_qualit_num'", TextView.class);
    target.tag_for_act = Utils.findRequiredViewAsType(source, R.id.tag_for_act, "field 'tag_for_act'", TextView.class);
    // The class given must match the layout: ll_promotion is a LinearLayout, while most neighbours
    // are TextViews.
    target.ll_promotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'll_promotion'", LinearLayout.class);
    target.tag_text = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tag_text'", TextView.class);
    // Looked up as an ImageView, so the view behind R.id.more_regular must be one.
    target.more_regular = Utils.findRequiredViewAsType(source, R.id.more_regular, "field 'more_regular'", ImageView.class);
    target.retail_price = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retail_price'", TextView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_date = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'product_date'", TextView.class);
    target.product_umber = Utils.findRequiredViewAsType(source, R.id.product_umber, "field 'product_umber'", TextView.class);
    target.indication_function = Utils.findRequiredViewAsType(source, R.id.indication_function, "field 'indication_function'", TextView.class);
    target.whole_piece_quantity = Utils.findRequiredViewAsType(source, R.id.whole_piece_quantity, "field 'whole_piece_quantity'", TextView.class);
    target.production_specifications = Utils.findRequiredViewAsType(source, R.id.production_specifications, "field 'production_specifications'", TextView.class);
    target.approval_Number = Utils.findRequiredViewAsType(source, R.id.approval_Number, "field 'approval_Number'", TextView.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.tv_medicine_origin = Utils.findRequiredViewAsType(source, R.id.tv_medicine_origin, "field 'tv_medicine_origin'", TextView.class);
    target.tv_type_medical_insurance = Utils.findRequiredViewAsType(source, R.id.tv_type_medical_insurance, "field 'tv_type_medical_insurance'", TextView.class);
    // Looked up as a Button, unlike the text fields around it.
    target.btn_good_info_addcart = Utils.findRequiredViewAsType(source, R.id.btn_good_info_addcart, "field 'btn_good_info_addcart'", Button.class);
    target.flow_price = Utils.findRequiredViewAsType(source, R.id.flow_price, "field 'flow_price'", TextView.class);
    // The scroll container is looked up as a NestedScrollView from the androidx core library.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivityJava target = this.target;
    // A second call finds target already null and throws, so unbind is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, and the local copy is used for the rest of the
    // method.
    this.target = null;

    // Drops the activity's references to every bound view; after this, these fields read as null.
    target.speci = null;
    target.product_place = null;
    target._qualit_num = null;
    target.tag_for_act = null;
    target.ll_promotion = null;
    target.tag_text = null;
    target.more_regular = null;
    target.retail_price = null;
    target.product_name = null;
    target.product_date = null;
    target.product_umber = null;
    target.indication_function = null;
    target.whole_piece_quantity = null;
    target.production_specifications = null;
    target.approval_Number = null;
    target.tv_manufacturer = null;
    target.tv_medicine_origin = null;
    target.tv_type_medical_insurance = null;
    target.btn_good_info_addcart = null;
    target.flow_price = null;
    target.scroll = null;
  }
}
