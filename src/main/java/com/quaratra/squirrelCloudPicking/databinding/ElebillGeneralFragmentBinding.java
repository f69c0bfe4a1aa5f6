/*
 * Binds elebill_general_fragment, a form under a LinearLayout root with eight EditText fields, a
 * commit_audit button and a counter text view. inflate creates the tree, and bind finds all ten
 * children by id, throwing on the first one that is absent, so a returned binding never holds a
 * null view. Code that reads or checks the form works through these fields, and getRoot gives the
 * view to show as content.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ElebillGeneralFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText billAccountCompany;

  @NonNull
  public final EditText billAddressCompany;

  @NonNull
  public final EditText billBankCompany;

  @NonNull
  public final EditText billGeneralCompanyName;

  @NonNull
  public final EditText billTaxCompanyNum;

  @NonNull
  public final Button commitAudit;

  @NonNull
  public final EditText contactType;

  @NonNull
  public final EditText editorDetail;

  @NonNull
  public final EditText emailAddress;

  /**
   * Resolved from R.id.id_editor_detail_font_count and held as a TextView. Nothing in this class
   * links it to editorDetail, so keeping any count in step with that field is up to the caller.
   */
  @NonNull
  public final TextView idEditorDetailFontCount;

  private ElebillGeneralFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText billAccountCompany, @NonNull EditText billAddressCompany,
      @NonNull EditText billBankCompany, @NonNull EditText billGeneralCompanyName,
      @NonNull EditText billTaxCompanyNum, @NonNull Button commitAudit,
      @NonNull EditText contactType, @NonNull EditText editorDetail, @NonNull EditText emailAddress,
      @NonNull TextView idEditorDetailFontCount) {
    this.rootView = rootView;
    this.billAccountCompany = billAccountCompany;
    this.billAddressCompany = billAddressCompany;
    this.billBankCompany = billBankCompany;
    this.billGeneralCompanyName = billGeneralCompanyName;
    this.billTaxCompanyNum = billTaxCompanyNum;
    this.commitAudit = commitAudit;
    this.contactType = contactType;
    this.editorDetail = editorDetail;
    this.emailAddress = emailAddress;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElebillGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElebillGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent without adding the view. The block below adds it only when asked.
    View root = inflater.inflate(R.layout.elebill_general_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElebillGeneralFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in the order the fields are declared, and each assigns id before
    // searching. If billBankCompany is absent, the two lookups before it succeeded, the seven
    // after it are never run, and the message names bill_bank_company.
    missingId: {
      id = R.id.bill_account_company;
      // The declared type of the local drives the generic lookup. A view with this id that is not
      // an EditText therefore fails with ClassCastException here instead of giving null.
      EditText billAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (billAccountCompany == null) {
        break missingId;
      }

      id = R.id.bill_address_company;
      EditText billAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (billAddressCompany == null) {
        break missingId;
      }

      id = R.id.bill_bank_company;
      EditText billBankCompany = ViewBindings.findChildViewById(rootView, id);
      if (billBankCompany == null) {
        break missingId;
      }

      id = R.id.bill_general_company_name;
      EditText billGeneralCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (billGeneralCompanyName == null) {
        break missingId;
      }

      id = R.id.bill_tax_company_num;
      EditText billTaxCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (billTaxCompanyNum == null) {
        break missingId;
      }

      id = R.id.commit_audit;
      Button commitAudit = ViewBindings.findChildViewById(rootView, id);
      if (commitAudit == null) {
        break missingId;
      }

      id = R.id.contact_type;
      EditText contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.editor_detail;
      EditText editorDetail = ViewBindings.findChildViewById(rootView, id);
      if (editorDetail == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = ViewBindings.findChildViewById(rootView, id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      // The arguments follow field order. Because eight of them are EditTexts, a misplaced
      // argument would compile and quietly wire the wrong input to a field.
      return new ElebillGeneralFragmentBinding((LinearLayout) rootView, billAccountCompany,
          billAddressCompany, billBankCompany, billGeneralCompanyName, billTaxCompanyNum,
          commitAudit, contactType, editorDetail, emailAddress, idEditorDetailFontCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
