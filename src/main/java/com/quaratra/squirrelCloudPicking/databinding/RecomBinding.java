/*
 * Wraps the recom layout: a LinearLayout root with a ViewPager, an ImageView and four TextViews
 * with ids page_0 to page_3. inflate loads the layout, optionally adds it to a parent and hands it
 * to bind. bind resolves the six children in a fixed order and either returns a complete binding
 * or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quaratra.squirrelCloudPicking.R;

public final class RecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final ImageView mainTabLine;

  @NonNull
  public final TextView page0;

  @NonNull
  public final TextView page1;

  @NonNull
  public final TextView page2;

  @NonNull
  public final TextView page3;

  /**
   * Private; bind is the only caller and passes each view in the same order as the fields.
   */
  private RecomBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mainPager,
      @NonNull ImageView mainTabLine, @NonNull TextView page0, @NonNull TextView page1,
      @NonNull TextView page2, @NonNull TextView page3) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.mainTabLine = mainTabLine;
    this.page0 = page0;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come from the layout alone until the root is added
   * somewhere.
   */
  @NonNull
  public static RecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the parent given here only shapes layout params. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in order, and the first that returns null breaks to the throw. For instance,
    // if page_2 is absent, main_pager, main_tab_line, page_0 and page_1 have been found, id equals
    // R.id.page_2, and page_3 is never looked up.
    missingId: {
      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab_line;
      ImageView mainTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLine == null) {
        break missingId;
      }

      id = R.id.page_0;
      TextView page0 = ViewBindings.findChildViewById(rootView, id);
      if (page0 == null) {
        break missingId;
      }

      id = R.id.page_1;
      TextView page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page_2;
      TextView page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page_3;
      TextView page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new RecomBinding((LinearLayout) rootView, mainPager, mainTabLine, page0, page1, page2,
          page3);
    }
    // Converts the stored id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
