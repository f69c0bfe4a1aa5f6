/*
 * Binds the scan_web layout. inflate builds the view tree, bind finds three children by id, and
 * the private constructor keeps them with the LinearLayout root. If a child is missing, bind
 * throws a NullPointerException that names its id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ScanWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeResult;

  @NonNull
  public final ProgressBar pb;

  /**
   * Found among the root's children, so it is a different object from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout scanWeb;

  private ScanWebBinding(@NonNull LinearLayout rootView, @NonNull TextView codeResult,
      @NonNull ProgressBar pb, @NonNull LinearLayout scanWeb) {
    this.rootView = rootView;
    this.codeResult = codeResult;
    this.pb = pb;
    this.scanWeb = scanWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind; parent only
    // supplies that root's layout params.
    View root = inflater.inflate(R.layout.scan_web, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this block with id naming the view that failed; only full
    // success returns.
    missingId: {
      id = R.id.code_result;
      TextView codeResult = ViewBindings.findChildViewById(rootView, id);
      if (codeResult == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.scan_web;
      LinearLayout scanWeb = ViewBindings.findChildViewById(rootView, id);
      if (scanWeb == null) {
        break missingId;
      }

      return new ScanWebBinding((LinearLayout) rootView, codeResult, pb, scanWeb);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
