/*
 * Wraps the recycle_removemedicine layout: a LinearLayout root with a second LinearLayout, two
 * TextViews and a RecyclerView. Both inflate overloads delegate to bind. bind resolves the four
 * children in order and throws, naming the first absent one, unless all exist.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class RecycleRemovemedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from rootView, found by the ll id under the root. Each binding searches only
   * its own root, so sharing this id with another layout does not mix their views.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView removeMedicine;

  @NonNull
  public final RecyclerView removeMedicineRecycle;

  @NonNull
  public final TextView removeTittle;

  /**
   * Reached only from bind, once every view has been found.
   */
  private RecycleRemovemedicineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView removeMedicine, @NonNull RecyclerView removeMedicineRecycle,
      @NonNull TextView removeTittle) {
    this.rootView = rootView;
    this.ll = ll;
    this.removeMedicine = removeMedicine;
    this.removeMedicineRecycle = removeMedicineRecycle;
    this.removeTittle = removeTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleRemovemedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleRemovemedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only layout params here. An attachToParent of true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.recycle_removemedicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleRemovemedicineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is ll, remove_medicine, remove_medicine_recycle, then remove_tittle. For
    // example, if only the RecyclerView is missing, the first two are found, and the exception
    // names remove_medicine_recycle without remove_tittle being searched.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.remove_medicine;
      TextView removeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (removeMedicine == null) {
        break missingId;
      }

      id = R.id.remove_medicine_recycle;
      RecyclerView removeMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (removeMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.remove_tittle;
      TextView removeTittle = ViewBindings.findChildViewById(rootView, id);
      if (removeTittle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException.
      return new RecycleRemovemedicineBinding((LinearLayout) rootView, ll, removeMedicine,
          removeMedicineRecycle, removeTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
