/*
 * Gives typed access to the views of the select_order_activity layout: a LinearLayout root and
 * five children found by id. The inflate methods create the view tree and pass its root to bind.
 * bind checks back_search, search_btn, search_edit, search_iv1 and search_recy in that order and
 * stops at the first one missing; only a complete set reaches the private constructor.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.view.ClearTextEditText;

public final class SelectOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ClearTextEditText searchEdit;

  @NonNull
  public final LinearLayout searchIv1;

  @NonNull
  public final RecyclerView searchRecy;

  private SelectOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backSearch, @NonNull TextView searchBtn,
      @NonNull ClearTextEditText searchEdit, @NonNull LinearLayout searchIv1,
      @NonNull RecyclerView searchRecy) {
    this.rootView = rootView;
    this.backSearch = backSearch;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.searchIv1 = searchIv1;
    this.searchRecy = searchRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the return is the layout root; with attachToParent
    // true, a null parent would make the addView call throw.
    View root = inflater.inflate(R.layout.select_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOrderActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      // The id is stored before each lookup so that the name read after the block matches the view
      // that failed. For example, with search_edit missing, back_search and search_btn are found
      // first and the message names search_edit.
      id = R.id.back_search;
      ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearTextEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_iv1;
      LinearLayout searchIv1 = ViewBindings.findChildViewById(rootView, id);
      if (searchIv1 == null) {
        break missingId;
      }

      id = R.id.search_recy;
      RecyclerView searchRecy = ViewBindings.findChildViewById(rootView, id);
      if (searchRecy == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups succeed.
      return new SelectOrderActivityBinding((LinearLayout) rootView, backSearch, searchBtn,
          searchEdit, searchIv1, searchRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no partly filled holder is ever returned; the message ends with the resource
    // name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
