/*
 * Binds the cheap-ticket dialog layout to a close ImageView and a RecyclerView under a
 * LinearLayout root. Both inflate overloads funnel into bind, which resolves the two children in
 * order and builds the instance only if both exist. A missing child ends binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.cheap_ticket_dialog}.
 */
public final class CheapTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code closeCheapList}, exposed as {@link ImageView}.
   */
  @NonNull
  public final ImageView closeCheapList;

  /**
   * The {@code tvTicketRecy}, exposed as {@link RecyclerView}.
   */
  @NonNull
  public final RecyclerView tvTicketRecy;

  /**
   * Private so that instances only come from bind, after both views were found.
   */
  private CheapTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCheapList, @NonNull RecyclerView tvTicketRecy) {
    this.rootView = rootView;
    this.closeCheapList = closeCheapList;
    this.tvTicketRecy = tvTicketRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CheapTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CheapTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes this return the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.cheap_ticket_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CheapTicketDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // close_cheap_list is checked first, so if both views are missing the message names
    // close_cheap_list, not tv_ticket_recy.
    missingId: {
      id = R.id.close_cheap_list;
      ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.tv_ticket_recy;
      RecyclerView tvTicketRecy = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CheapTicketDialogBinding((LinearLayout) rootView, closeCheapList, tvTicketRecy);
    }
    // getResourceName gives the package:type/entry form of the id that ended the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
