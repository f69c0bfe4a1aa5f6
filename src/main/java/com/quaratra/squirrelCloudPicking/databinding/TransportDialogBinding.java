/*
 * Holds typed references to the views of the transport_dialog layout: a RelativeLayout root, two
 * buttons and two text views. Both inflate overloads end in bind, which looks up every child
 * before the private constructor runs, so an instance exists only when all four references are
 * non-null. A missing child stops binding with a NullPointerException that names that child's
 * resource.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class TransportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button navigatBtn;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTittle;

  private TransportDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
      @NonNull Button navigatBtn, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTittle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.navigatBtn = navigatBtn;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTittle = tvDialogTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with false, so it can supply layout params without
    // attaching. Attaching happens next, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.transport_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportDialogBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      // The inferred type adds a cast, so a view under this id that is not a Button throws
      // ClassCastException instead of breaking out of the block.
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.navigat_btn;
      Button navigatBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigatBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tittle;
      TextView tvDialogTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTittle == null) {
        break missingId;
      }

      return new TransportDialogBinding((RelativeLayout) rootView, confirmBtn, navigatBtn,
          tvDialogMessage, tvDialogTittle);
    }
    // Lookups run in field order. When confirm_btn and navigat_btn are both absent, only
    // confirm_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
