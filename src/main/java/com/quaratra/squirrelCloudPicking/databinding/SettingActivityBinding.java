/*
 * Binds the setting_activity layout, a LinearLayout root with one required FrameLayout child. bind
 * fetches setting_frame by id and takes settingLin as the root itself, so getRoot and settingLin
 * return the same object.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingFrame;

  @NonNull
  public final LinearLayout settingLin;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingFrame, @NonNull LinearLayout settingLin) {
    this.rootView = rootView;
    this.settingFrame = settingFrame;
    this.settingLin = settingLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting LayoutParams while attach stays false, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      // If setting_frame is absent, the block is left with this id set, and the name read below
      // identifies that view in the exception message.
      id = R.id.setting_frame;
      FrameLayout settingFrame = ViewBindings.findChildViewById(rootView, id);
      if (settingFrame == null) {
        break missingId;
      }

      // The root needs no lookup; casting it here means a root of another type throws
      // ClassCastException only after setting_frame was found.
      LinearLayout settingLin = (LinearLayout) rootView;

      return new SettingActivityBinding((LinearLayout) rootView, settingFrame, settingLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
