/*
 * Binds the register_second_fragment layout to typed fields. inflate builds the view tree, and
 * bind finds seven child views by id in a fixed order. The private constructor then stores them,
 * with the LinearLayout root, in final fields. A binding exists only when all seven views were
 * found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class RegisterSecondFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText detilAddress;

  @NonNull
  public final EditText edtComanyNme;

  @NonNull
  public final EditText edtCompanyAddress;

  /**
   * Typed as TextView, unlike the three EditText fields before it, so EditText-only calls on it
   * need a cast.
   */
  @NonNull
  public final TextView edtCompanyLeader;

  @NonNull
  public final GridView gridFlow;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final Button tvSecondNext;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private RegisterSecondFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText detilAddress, @NonNull EditText edtComanyNme,
      @NonNull EditText edtCompanyAddress, @NonNull TextView edtCompanyLeader,
      @NonNull GridView gridFlow, @NonNull ImageView tvBack, @NonNull Button tvSecondNext) {
    this.rootView = rootView;
    this.detilAddress = detilAddress;
    this.edtComanyNme = edtComanyNme;
    this.edtCompanyAddress = edtCompanyAddress;
    this.edtCompanyLeader = edtCompanyLeader;
    this.gridFlow = gridFlow;
    this.tvBack = tvBack;
    this.tvSecondNext = tvSecondNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself for bind; parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.register_second_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSecondFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks out of this block with id left at the id that failed; only the path
    // where every view is found reaches the return.
    missingId: {
      id = R.id.detil_address;
      EditText detilAddress = ViewBindings.findChildViewById(rootView, id);
      if (detilAddress == null) {
        break missingId;
      }

      id = R.id.edt_comany_nme;
      EditText edtComanyNme = ViewBindings.findChildViewById(rootView, id);
      if (edtComanyNme == null) {
        break missingId;
      }

      id = R.id.edt_company_address;
      EditText edtCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyAddress == null) {
        break missingId;
      }

      id = R.id.edt_company_leader;
      TextView edtCompanyLeader = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyLeader == null) {
        break missingId;
      }

      id = R.id.grid_flow;
      GridView gridFlow = ViewBindings.findChildViewById(rootView, id);
      if (gridFlow == null) {
        break missingId;
      }

      // The register bindings all use the same R.id.tv_back constant. Each lookup searches only
      // this root's children, so each binding finds its own back view.
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_second_next;
      Button tvSecondNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNext == null) {
        break missingId;
      }

      return new RegisterSecondFragmentBinding((LinearLayout) rootView, detilAddress, edtComanyNme,
          edtCompanyAddress, edtCompanyLeader, gridFlow, tvBack, tvSecondNext);
    }
    // This is reached only through a break. getResourceName turns the failed int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
