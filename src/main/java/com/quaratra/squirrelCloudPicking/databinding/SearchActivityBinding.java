/*
 * Builds a typed holder for the views of the search_activity layout, whose root is a DrawerLayout.
 * Callers either use one of the two inflate methods, which inflate the layout and hand its root to
 * bind, or call bind directly on a view they already have. bind looks up each required child by
 * its R.id in a fixed order. Once all are found, it passes them to the private constructor, so
 * every public field on a returned instance is set once and is non-null. If any child is absent,
 * bind throws instead of returning a partly filled holder.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.view.ClearTextEditText;
import com.quaratra.squirrelCloudPicking.SearchBar.view.ListViewForScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as drawableLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbPlace;

  @NonNull
  public final CheckBox cbTime;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final CheckBox chooseAll;

  @NonNull
  public final ImageView colseDrawable;

  @NonNull
  public final TextView confirm;

  /**
   * Unlike the other public fields, this is the root view itself rather than a child found by id.
   */
  @NonNull
  public final DrawerLayout drawableLayout;

  @NonNull
  public final RecyclerView gooodsRecy;

  @NonNull
  public final ImageView hideHotword;

  @NonNull
  public final TagFlowLayout hotwordContainer;

  @NonNull
  public final RelativeLayout iv1;

  @NonNull
  public final ListViewForScrollView listSrcoll;

  @NonNull
  public final LinearLayout llPlaceTab;

  @NonNull
  public final LinearLayout llStayVisitSelsect;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ClearTextEditText searchEdit;

  @NonNull
  public final TagFlowLayout searchHistoryTags;

  @NonNull
  public final LinearLayout searchIv1;

  @NonNull
  public final RecyclerView searchSelectRecy;

  @NonNull
  public final ImageView showHotword;

  @NonNull
  public final SmartRefreshLayout swipeFresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView tvClearsearch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the views.
   */
  private SearchActivityBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout all,
      @NonNull ImageView backSearch, @NonNull TextView cancel, @NonNull CheckBox cbPlace,
      @NonNull CheckBox cbTime, @NonNull CheckBox cbType, @NonNull CheckBox chooseAll,
      @NonNull ImageView colseDrawable, @NonNull TextView confirm,
      @NonNull DrawerLayout drawableLayout, @NonNull RecyclerView gooodsRecy,
      @NonNull ImageView hideHotword, @NonNull TagFlowLayout hotwordContainer,
      @NonNull RelativeLayout iv1, @NonNull ListViewForScrollView listSrcoll,
      @NonNull LinearLayout llPlaceTab, @NonNull LinearLayout llStayVisitSelsect,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llType, @NonNull TextView searchBtn,
      @NonNull ClearTextEditText searchEdit, @NonNull TagFlowLayout searchHistoryTags,
      @NonNull LinearLayout searchIv1, @NonNull RecyclerView searchSelectRecy,
      @NonNull ImageView showHotword, @NonNull SmartRefreshLayout swipeFresh, @NonNull TextView tips,
      @NonNull ImageView tvClearsearch) {
    this.rootView = rootView;
    this.all = all;
    this.backSearch = backSearch;
    this.cancel = cancel;
    this.cbPlace = cbPlace;
    this.cbTime = cbTime;
    this.cbType = cbType;
    this.chooseAll = chooseAll;
    this.colseDrawable = colseDrawable;
    this.confirm = confirm;
    this.drawableLayout = drawableLayout;
    this.gooodsRecy = gooodsRecy;
    this.hideHotword = hideHotword;
    this.hotwordContainer = hotwordContainer;
    this.iv1 = iv1;
    this.listSrcoll = listSrcoll;
    this.llPlaceTab = llPlaceTab;
    this.llStayVisitSelsect = llStayVisitSelsect;
    this.llTime = llTime;
    this.llType = llType;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.searchHistoryTags = searchHistoryTags;
    this.searchIv1 = searchIv1;
    this.searchSelectRecy = searchSelectRecy;
    this.showHotword = showHotword;
    this.swipeFresh = swipeFresh;
    this.tips = tips;
    this.tvClearsearch = tvClearsearch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The return type is narrowed from View to DrawerLayout, so callers can use drawer methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it. Attaching is
    // always left false here so that inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the child lookups and throws if the inflated layout lacks a required id.
    return bind(root);
  }

  /**
   * Checks the children one at a time in the order below and stops at the first one missing, so
   * only that id is reported. For example, if both cancel and tips were absent, the exception
   * would name cancel. rootView must be a DrawerLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      // Each id is written to 'id' before its lookup so that a break leaves the id of the view
      // that failed, not the one before it.
      id = R.id.all;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. The result is cast to the local variable's type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.back_search;
      ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_place;
      CheckBox cbPlace = ViewBindings.findChildViewById(rootView, id);
      if (cbPlace == null) {
        break missingId;
      }

      id = R.id.cb_time;
      CheckBox cbTime = ViewBindings.findChildViewById(rootView, id);
      if (cbTime == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.choose_all;
      CheckBox chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = R.id.colse_drawable;
      ImageView colseDrawable = ViewBindings.findChildViewById(rootView, id);
      if (colseDrawable == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The drawer is the root, so it is taken by casting rootView; a child search would not
      // return the root itself.
      DrawerLayout drawableLayout = (DrawerLayout) rootView;

      id = R.id.gooods_recy;
      RecyclerView gooodsRecy = ViewBindings.findChildViewById(rootView, id);
      if (gooodsRecy == null) {
        break missingId;
      }

      id = R.id.hide_hotword;
      ImageView hideHotword = ViewBindings.findChildViewById(rootView, id);
      if (hideHotword == null) {
        break missingId;
      }

      id = R.id.hotword_container;
      TagFlowLayout hotwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotwordContainer == null) {
        break missingId;
      }

      id = R.id.iv1;
      RelativeLayout iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.list_srcoll;
      ListViewForScrollView listSrcoll = ViewBindings.findChildViewById(rootView, id);
      if (listSrcoll == null) {
        break missingId;
      }

      id = R.id.ll_place_tab;
      LinearLayout llPlaceTab = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceTab == null) {
        break missingId;
      }

      id = R.id.ll_stay_visit_selsect;
      LinearLayout llStayVisitSelsect = ViewBindings.findChildViewById(rootView, id);
      if (llStayVisitSelsect == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.search_history_tags;
      TagFlowLayout searchHistoryTags = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTags == null) {
        break missingId;
      }

      id = R.id.search_iv1;
      LinearLayout searchIv1 = ViewBindings.findChildViewById(rootView, id);
      if (searchIv1 == null) {
        break missingId;
      }

      id = R.id.search_select_recy;
      RecyclerView searchSelectRecy = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectRecy == null) {
        break missingId;
      }

      id = R.id.show_hotword;
      ImageView showHotword = ViewBindings.findChildViewById(rootView, id);
      if (showHotword == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      SmartRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_clearsearch;
      ImageView tvClearsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearsearch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is passed twice, once as
      // rootView and once as drawableLayout.
      return new SearchActivityBinding((DrawerLayout) rootView, all, backSearch, cancel, cbPlace,
          cbTime, cbType, chooseAll, colseDrawable, confirm, drawableLayout, gooodsRecy,
          hideHotword, hotwordContainer, iv1, listSrcoll, llPlaceTab, llStayVisitSelsect, llTime,
          llType, searchBtn, searchEdit, searchHistoryTags, searchIv1, searchSelectRecy,
          showHotword, swipeFresh, tips, tvClearsearch);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.quaratra.squirrelCloudPicking:id/cancel" when the cancel view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract; the message is the fixed prefix followed
    // by the resource name read on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
