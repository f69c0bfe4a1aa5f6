/*
 * Inflates or binds the address_dialog layout, a LinearLayout root holding nine required views:
 * three ListViews, three TextViews, two nested LinearLayouts and an ImageView. Creation always
 * goes through bind, which checks the ids one after another and throws on the first that is
 * missing, so a built instance has every field set. The object only holds these references and
 * keeps no other state.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class AddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addAddress and privo are nested LinearLayouts found by id, distinct from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout addAddress;

  @NonNull
  public final TextView addCityPalace;

  @NonNull
  public final TextView addCountyPalace;

  @NonNull
  public final TextView addProvivPalace;

  @NonNull
  public final ListView cityRecy;

  @NonNull
  public final ImageView closeCheapList;

  @NonNull
  public final ListView districtRecy;

  @NonNull
  public final LinearLayout privo;

  @NonNull
  public final ListView proivRecy;

  private AddressDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addAddress,
      @NonNull TextView addCityPalace, @NonNull TextView addCountyPalace,
      @NonNull TextView addProvivPalace, @NonNull ListView cityRecy,
      @NonNull ImageView closeCheapList, @NonNull ListView districtRecy,
      @NonNull LinearLayout privo, @NonNull ListView proivRecy) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addCityPalace = addCityPalace;
    this.addCountyPalace = addCountyPalace;
    this.addProvivPalace = addProvivPalace;
    this.cityRecy = cityRecy;
    this.closeCheapList = closeCheapList;
    this.districtRecy = districtRecy;
    this.privo = privo;
    this.proivRecy = proivRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, so when several ids are missing the error names the earliest
    // one; for example, with both city_recy and privo absent, the message names city_recy.
    missingId: {
      id = R.id.add_address;
      LinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.add_city_palace;
      TextView addCityPalace = ViewBindings.findChildViewById(rootView, id);
      if (addCityPalace == null) {
        break missingId;
      }

      id = R.id.add_county_palace;
      TextView addCountyPalace = ViewBindings.findChildViewById(rootView, id);
      if (addCountyPalace == null) {
        break missingId;
      }

      id = R.id.add_proviv_palace;
      TextView addProvivPalace = ViewBindings.findChildViewById(rootView, id);
      if (addProvivPalace == null) {
        break missingId;
      }

      id = R.id.city_recy;
      ListView cityRecy = ViewBindings.findChildViewById(rootView, id);
      if (cityRecy == null) {
        break missingId;
      }

      id = R.id.close_cheap_list;
      ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.district_recy;
      ListView districtRecy = ViewBindings.findChildViewById(rootView, id);
      if (districtRecy == null) {
        break missingId;
      }

      id = R.id.privo;
      LinearLayout privo = ViewBindings.findChildViewById(rootView, id);
      if (privo == null) {
        break missingId;
      }

      // This is the last required view; getting past this check means all nine were found.
      id = R.id.proiv_recy;
      ListView proivRecy = ViewBindings.findChildViewById(rootView, id);
      if (proivRecy == null) {
        break missingId;
      }

      // rootView is cast only here, after the lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new AddressDialogBinding((LinearLayout) rootView, addAddress, addCityPalace,
          addCountyPalace, addProvivPalace, cityRecy, closeCheapList, districtRecy, privo,
          proivRecy);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
