/*
 * Binds the back_good_dialog layout's close image, confirm button and two check boxes to typed
 * fields. The inflate methods inflate the layout and pass its root to bind, which finds the four
 * children by id in order and throws on the first missing one. Only then does it call the private
 * constructor. Nothing here links the two check boxes to each other; the class only keeps
 * references.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class BackGoodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCheapList;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CheckBox haveReceive;

  @NonNull
  public final CheckBox notReceive;

  /**
   * Only bind calls this, after all four lookups have succeeded, so no field is ever null.
   */
  private BackGoodDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCheapList, @NonNull Button confirmBtn,
      @NonNull CheckBox haveReceive, @NonNull CheckBox notReceive) {
    this.rootView = rootView;
    this.closeCheapList = closeCheapList;
    this.confirmBtn = confirmBtn;
    this.haveReceive = haveReceive;
    this.notReceive = notReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackGoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.back_good_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackGoodDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was absent; for
    // example, if have_receive is missing, not_receive is never searched for.
    missingId: {
      id = R.id.close_cheap_list;
      ImageView closeCheapList = ViewBindings.findChildViewById(rootView, id);
      if (closeCheapList == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.have_receive;
      CheckBox haveReceive = ViewBindings.findChildViewById(rootView, id);
      if (haveReceive == null) {
        break missingId;
      }

      id = R.id.not_receive;
      CheckBox notReceive = ViewBindings.findChildViewById(rootView, id);
      if (notReceive == null) {
        break missingId;
      }

      return new BackGoodDialogBinding((LinearLayout) rootView, closeCheapList, confirmBtn,
          haveReceive, notReceive);
    }
    // Resolves that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
