/*
 * Binds the activity_test_scan layout: a button, two ImageViews and a ZBarView scanner view from
 * the bingoogolapple library, all under a RelativeLayout root. bind looks up the four by ID in
 * order. It either returns a binding holding all of them or throws naming the first that is
 * missing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.quaratra.squirrelCloudPicking.R;

public final class ActivityTestScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chosePic;

  @NonNull
  public final ImageView closeLightIV;

  @NonNull
  public final ImageView lightIV;

  /**
   * Only a reference is held here; nothing in this class starts or stops scanning.
   */
  @NonNull
  public final ZBarView zbarview;

  private ActivityTestScanBinding(@NonNull RelativeLayout rootView, @NonNull Button chosePic,
      @NonNull ImageView closeLightIV, @NonNull ImageView lightIV, @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.chosePic = chosePic;
    this.closeLightIV = closeLightIV;
    this.lightIV = lightIV;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_scan, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chose_pic;
      Button chosePic = ViewBindings.findChildViewById(rootView, id);
      if (chosePic == null) {
        break missingId;
      }

      // If both light views are missing, close_light_IV is checked first, so the message names it
      // and not light_IV.
      id = R.id.close_light_IV;
      ImageView closeLightIV = ViewBindings.findChildViewById(rootView, id);
      if (closeLightIV == null) {
        break missingId;
      }

      id = R.id.light_IV;
      ImageView lightIV = ViewBindings.findChildViewById(rootView, id);
      if (lightIV == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZBarView zbarview = ViewBindings.findChildViewById(rootView, id);
      if (zbarview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the RelativeLayout cast then fixes the root
      // type.
      return new ActivityTestScanBinding((RelativeLayout) rootView, chosePic, closeLightIV, lightIV,
          zbarview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
