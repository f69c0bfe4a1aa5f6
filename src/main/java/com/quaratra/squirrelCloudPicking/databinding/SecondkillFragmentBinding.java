/*
 * Binds the secondkill_fragment layout, a LinearLayout root holding one required RecyclerView.
 * Both inflate methods lead to bind, which looks that list up by id and either builds the holder
 * or throws. As a result, recSecondKill is never null on a returned instance.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class SecondkillFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSecondKill;

  private SecondkillFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSecondKill) {
    this.rootView = rootView;
    this.recSecondKill = recSecondKill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondkillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens separately below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.secondkill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondkillFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      id = R.id.rec_second_kill;
      // findChildViewById looks among the root's descendants and yields null if no view has
      // rec_second_kill, which sends control to the throw below.
      RecyclerView recSecondKill = ViewBindings.findChildViewById(rootView, id);
      if (recSecondKill == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a LinearLayout fails only
      // once the list has been found.
      return new SecondkillFragmentBinding((LinearLayout) rootView, recSecondKill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
