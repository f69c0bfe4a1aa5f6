/*
 * Inflates or binds the address_manage_fragment layout and exposes its LinearLayout root with five
 * required children: an ImageView, three TextViews and a nested RelativeLayout. Each inflate call
 * ends in bind, which resolves the ids in a fixed order and either returns a complete holder or
 * throws for the first id it cannot find.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class AddressManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView receiverTelephone;

  /**
   * This RelativeLayout sits under the root and is looked up by id like the other children, not
   * taken from rootView.
   */
  @NonNull
  public final RelativeLayout settingToolbar;

  private AddressManageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView contactAddress, @NonNull TextView receiver,
      @NonNull TextView receiverTelephone, @NonNull RelativeLayout settingToolbar) {
    this.rootView = rootView;
    this.back = back;
    this.contactAddress = contactAddress;
    this.receiver = receiver;
    this.receiverTelephone = receiverTelephone;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; callers that need it inside a container must add it themselves
    // or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_manage_fragment, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation; a null parent with attachToParent true ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and goes to the error path
    // with id unchanged.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact_address;
      TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiver_telephone;
      TextView receiverTelephone = ViewBindings.findChildViewById(rootView, id);
      if (receiverTelephone == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      RelativeLayout settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is made, and only once
      // all five views exist.
      return new AddressManageFragmentBinding((LinearLayout) rootView, back, contactAddress,
          receiver, receiverTelephone, settingToolbar);
    }
    // Example: if back, contact_address and receiver are found but receiver_telephone is not, the
    // message names receiver_telephone and setting_toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
