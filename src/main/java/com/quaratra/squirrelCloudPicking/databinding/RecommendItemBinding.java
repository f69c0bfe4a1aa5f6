/*
 * Wraps the recommend_item layout: a LinearLayout root with a GridView and a TextView. Both
 * inflate overloads end in bind, which needs both children and throws if either is missing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvRecommend;

  @NonNull
  public final TextView tvMoreRecommend;

  /**
   * Called only from bind, after both lookups have returned views.
   */
  private RecommendItemBinding(@NonNull LinearLayout rootView, @NonNull GridView gvRecommend,
      @NonNull TextView tvMoreRecommend) {
    this.rootView = rootView;
    this.gvRecommend = gvRecommend;
    this.tvMoreRecommend = tvMoreRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed just for layout params. An attachToParent of true requires it to be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If gv_recommend is missing, the break happens before tv_more_recommend is searched. Only the
    // grid's id is reported, even when both views are absent.
    missingId: {
      id = R.id.gv_recommend;
      GridView gvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_more_recommend;
      TextView tvMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException.
      return new RecommendItemBinding((LinearLayout) rootView, gvRecommend, tvMoreRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
