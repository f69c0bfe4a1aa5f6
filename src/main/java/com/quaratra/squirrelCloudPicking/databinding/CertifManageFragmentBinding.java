/*
 * Binds the certif_manage_fragment layout, exposing two MyGridView children and an inner
 * LinearLayout beside the LinearLayout root. The inflate path and the direct bind path meet in
 * bind. It checks the children in the order choose_info, necessary_info, post_certif and
 * constructs the binding only when none is null.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.view.MyGridView;

public final class CertifManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic return type lets bind assign a MyGridView without an explicit cast, so a
   * view with this ID of an incompatible class would fail with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final MyGridView chooseInfo;

  @NonNull
  public final MyGridView necessaryInfo;

  @NonNull
  public final LinearLayout postCertif;

  private CertifManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView chooseInfo, @NonNull MyGridView necessaryInfo,
      @NonNull LinearLayout postCertif) {
    this.rootView = rootView;
    this.chooseInfo = chooseInfo;
    this.necessaryInfo = necessaryInfo;
    this.postCertif = postCertif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertifManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertifManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout rather than the
    // parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.certif_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertifManageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_info;
      MyGridView chooseInfo = ViewBindings.findChildViewById(rootView, id);
      if (chooseInfo == null) {
        break missingId;
      }

      id = R.id.necessary_info;
      MyGridView necessaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (necessaryInfo == null) {
        break missingId;
      }

      id = R.id.post_certif;
      LinearLayout postCertif = ViewBindings.findChildViewById(rootView, id);
      if (postCertif == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new CertifManageFragmentBinding((LinearLayout) rootView, chooseInfo, necessaryInfo,
          postCertif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
