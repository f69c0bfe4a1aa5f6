/*
 * Wraps the view tree of the delete_account_activity layout and exposes its toolbar, text view,
 * custom scroll view and submit button as typed final fields. Callers get an instance through
 * inflate, which builds the tree and passes it to bind, or through bind directly on a tree they
 * already hold. The private constructor only stores what bind found. getRoot returns the top
 * LinearLayout so a host can install it as its content.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.setting.view.CustomScrollView;

public final class DeleteAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView context;

  @NonNull
  public final CustomScrollView customScroll;

  @NonNull
  public final Button submit;

  private DeleteAccountActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView context, @NonNull CustomScrollView customScroll,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.back = back;
    this.context = context;
    this.customScroll = customScroll;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.delete_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a view is absent the break leaves
    // id naming that view. For example, if back is found and context is not, the message ends with
    // the resource name of R.id.context, in the package:id/context form.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.custom_scroll;
      CustomScrollView customScroll = ViewBindings.findChildViewById(rootView, id);
      if (customScroll == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, and it runs
      // only after all four children were found.
      return new DeleteAccountActivityBinding((LinearLayout) rootView, back, context, customScroll,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
