/*
 * Holds typed references to the views of the video_fragment layout under its LinearLayout root:
 * two text views, a Toolbar, a RecyclerView, a ListView and a SmartRefreshLayout. Both inflate
 * overloads pass the inflated root to bind, which checks each child in declaration order and
 * constructs only when all six are found. Any absent child ends binding with a
 * NullPointerException that names it.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allArea;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final ListView recRight;

  @NonNull
  public final SmartRefreshLayout swipe;

  private VideoFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView allArea,
      @NonNull Toolbar back, @NonNull TextView empty, @NonNull RecyclerView recLeft,
      @NonNull ListView recRight, @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.allArea = allArea;
    this.back = back;
    this.empty = empty;
    this.recLeft = recLeft;
    this.recRight = recRight;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root returned by getRoot is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done by addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.all_area;
      TextView allArea = ViewBindings.findChildViewById(rootView, id);
      if (allArea == null) {
        break missingId;
      }

      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rec_left;
      // rec_left must hold a RecyclerView and rec_right a ListView. A mismatch fails the inferred
      // cast with ClassCastException, not the missing-id path.
      RecyclerView recLeft = ViewBindings.findChildViewById(rootView, id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.rec_right;
      ListView recRight = ViewBindings.findChildViewById(rootView, id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.swipe;
      // Lookup stops at the first absent id, so when swipe is the only missing child, the five
      // earlier lookups have already run before the block is left.
      SmartRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has succeeded.
      return new VideoFragmentBinding((LinearLayout) rootView, allArea, back, empty, recLeft,
          recRight, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
