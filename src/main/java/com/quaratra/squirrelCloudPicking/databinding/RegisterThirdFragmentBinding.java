/*
 * Binds the register_third_fragment layout. inflate builds the view tree, and bind looks up four
 * children: two MyGridView instances, an ImageView and a Button. The private constructor then
 * stores them with the LinearLayout root. If a child is missing, bind throws a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.view.MyGridView;

public final class RegisterThirdFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView chooseInfo;

  @NonNull
  public final MyGridView necessaryInfo;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final Button tvSecondNext;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private RegisterThirdFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView chooseInfo, @NonNull MyGridView necessaryInfo, @NonNull ImageView tvBack,
      @NonNull Button tvSecondNext) {
    this.rootView = rootView;
    this.chooseInfo = chooseInfo;
    this.necessaryInfo = necessaryInfo;
    this.tvBack = tvBack;
    this.tvSecondNext = tvSecondNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterThirdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects; parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.register_third_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterThirdFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.choose_info;
      // Assigning the result to a MyGridView throws ClassCastException if the view with this id
      // has another type; only a missing view reaches the null check.
      MyGridView chooseInfo = ViewBindings.findChildViewById(rootView, id);
      if (chooseInfo == null) {
        break missingId;
      }

      id = R.id.necessary_info;
      MyGridView necessaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (necessaryInfo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // This uses the same tv_second_next id as the second register binding; the search is limited
      // to this root's children.
      id = R.id.tv_second_next;
      Button tvSecondNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNext == null) {
        break missingId;
      }

      return new RegisterThirdFragmentBinding((LinearLayout) rootView, chooseInfo, necessaryInfo,
          tvBack, tvSecondNext);
    }
    // Reached only by a break, with id naming the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
