/*
 * Holds typed references to the views of the item_necessary_info layout: a LinearLayout root
 * containing two TextViews and an ImageView. inflate turns the layout into a view tree and hands
 * it to bind, which finds start_upload, tv_info_tittle and upload_image by id; the holder is built
 * only when all three are present, otherwise a NullPointerException names the first absent one.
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

import com.quaratra.squirrelCloudPicking.R;

public final class ItemNecessaryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startUpload;

  @NonNull
  public final TextView tvInfoTittle;

  @NonNull
  public final ImageView uploadImage;

  private ItemNecessaryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView startUpload,
      @NonNull TextView tvInfoTittle, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.startUpload = startUpload;
    this.tvInfoTittle = tvInfoTittle;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNecessaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNecessaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_necessary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNecessaryInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run in this fixed order, so if both start_upload and upload_image are absent the
      // error names start_upload.
      id = R.id.start_upload;
      TextView startUpload = ViewBindings.findChildViewById(rootView, id);
      if (startUpload == null) {
        break missingId;
      }

      id = R.id.tv_info_tittle;
      TextView tvInfoTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTittle == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemNecessaryInfoBinding((LinearLayout) rootView, startUpload, tvInfoTittle,
          uploadImage);
    }
    // getResourceName turns the numeric id held in id back into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
