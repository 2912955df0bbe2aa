/*
 * Keeps references to every view of the address bottom sheet layout: the
 * CountryProvinceViewBinding include, a country code picker, text fields with their labels, a
 * default-address check box, a close icon, a scroll view and a button. inflate builds the layout
 * from its resource and passes the root to bind, which finds each view by id, binds the include
 * through its own binding and throws naming the first id it cannot find. The private constructor
 * only stores what bind found, and every field is final.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class BottomSheetAddressBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnAddress;

  @NonNull
  public final CheckBox cbDefaultAddress;

  /**
   * Despite the layout-style name this holds a binding object for an included layout; its own
   * views are reached through its fields.
   */
  @NonNull
  public final CountryProvinceViewBinding constrainLayoutCountry;

  /**
   * Refers to the same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HulkEditText etAddress1;

  @NonNull
  public final HulkEditText etAddress2;

  @NonNull
  public final HulkEditText etCity;

  /**
   * Typed CountryCodePicker, not HulkEditText as the et prefix might suggest.
   */
  @NonNull
  public final CountryCodePicker etCode;

  @NonNull
  public final HulkEditText etCompany;

  @NonNull
  public final HulkEditText etContact;

  @NonNull
  public final HulkEditText etCountry;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etFirstName;

  @NonNull
  public final HulkEditText etLastName;

  @NonNull
  public final HulkEditText etState;

  @NonNull
  public final HulkEditText etZip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HulkTextView labelAddress1;

  @NonNull
  public final HulkTextView labelAddress2;

  @NonNull
  public final HulkTextView labelCity;

  @NonNull
  public final HulkTextView labelCompany;

  @NonNull
  public final HulkTextView labelContact;

  @NonNull
  public final HulkTextView labelCountry;

  @NonNull
  public final HulkTextView labelDefaultAddress;

  @NonNull
  public final HulkTextView labelEmail;

  @NonNull
  public final HulkTextView labelFirstName;

  @NonNull
  public final HulkTextView labelLastName;

  @NonNull
  public final HulkTextView labelState;

  @NonNull
  public final HulkTextView labelZip;

  @NonNull
  public final LinearLayout layoutState;

  /**
   * The scroll view is found by id like any child, not assumed to be the root, which bind casts to
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HulkTextView tvTitle;

  /**
   * Takes 33 arguments in one long list, many of them HulkEditText or HulkTextView; two arguments
   * of the same type can be swapped without a compile error, binding each field to the wrong view,
   * so the call in bind must keep this exact order.
   */
  private BottomSheetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnAddress, @NonNull CheckBox cbDefaultAddress,
      @NonNull CountryProvinceViewBinding constrainLayoutCountry,
      @NonNull ConstraintLayout constraintLayout, @NonNull HulkEditText etAddress1,
      @NonNull HulkEditText etAddress2, @NonNull HulkEditText etCity,
      @NonNull CountryCodePicker etCode, @NonNull HulkEditText etCompany,
      @NonNull HulkEditText etContact, @NonNull HulkEditText etCountry,
      @NonNull HulkEditText etEmail, @NonNull HulkEditText etFirstName,
      @NonNull HulkEditText etLastName, @NonNull HulkEditText etState, @NonNull HulkEditText etZip,
      @NonNull ImageView ivClose, @NonNull HulkTextView labelAddress1,
      @NonNull HulkTextView labelAddress2, @NonNull HulkTextView labelCity,
      @NonNull HulkTextView labelCompany, @NonNull HulkTextView labelContact,
      @NonNull HulkTextView labelCountry, @NonNull HulkTextView labelDefaultAddress,
      @NonNull HulkTextView labelEmail, @NonNull HulkTextView labelFirstName,
      @NonNull HulkTextView labelLastName, @NonNull HulkTextView labelState,
      @NonNull HulkTextView labelZip, @NonNull LinearLayout layoutState,
      @NonNull NestedScrollView scrollView, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.cbDefaultAddress = cbDefaultAddress;
    this.constrainLayoutCountry = constrainLayoutCountry;
    this.constraintLayout = constraintLayout;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCode = etCode;
    this.etCompany = etCompany;
    this.etContact = etContact;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etState = etState;
    this.etZip = etZip;
    this.ivClose = ivClose;
    this.labelAddress1 = labelAddress1;
    this.labelAddress2 = labelAddress2;
    this.labelCity = labelCity;
    this.labelCompany = labelCompany;
    this.labelContact = labelContact;
    this.labelCountry = labelCountry;
    this.labelDefaultAddress = labelDefaultAddress;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelState = labelState;
    this.labelZip = labelZip;
    this.layoutState = layoutState;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent layout parameters and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below
    // instead, so this call returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, which addView is called on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, and any null result jumps past the
    // return to the throw, so id names the first missing view. The lookups follow the alphabetical
    // order of the id names, so if both et_zip and label_zip are missing, et_zip is reported
    // because it is searched earlier.
    missingId: {
      id = R.id.btn_address;
      HulkButton btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.cb_default_address;
      // A plain CheckBox rather than one of the Hulk widget types; bind does not read or set its
      // checked state.
      CheckBox cbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.constrain_layout_country;
      // Found as a plain View first, because what is stored is the binding built from it, not the
      // view.
      View constrainLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCountry == null) {
        break missingId;
      }
      // The included layout is bound here, before the root cast and the remaining lookups, so a
      // view missing inside it throws from its own bind before any later id is checked.
      CountryProvinceViewBinding binding_constrainLayoutCountry = CountryProvinceViewBinding.bind(constrainLayoutCountry);

      // No lookup: the root is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of the checks for all later fields.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.et_address1;
      HulkEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      HulkEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      HulkEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_code;
      // findChildViewById infers its return type from the assignment, so a view with this id of
      // another type throws ClassCastException rather than returning null.
      CountryCodePicker etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_company;
      HulkEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_contact;
      HulkEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_country;
      HulkEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_email;
      HulkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      HulkEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      HulkEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_state;
      HulkEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_zip;
      HulkEditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The same id name appears in other layouts; the search covers only this root, so those do
      // not clash.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_address1;
      HulkTextView labelAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress1 == null) {
        break missingId;
      }

      id = R.id.label_address2;
      HulkTextView labelAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress2 == null) {
        break missingId;
      }

      id = R.id.label_city;
      HulkTextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.label_company;
      HulkTextView labelCompany = ViewBindings.findChildViewById(rootView, id);
      if (labelCompany == null) {
        break missingId;
      }

      id = R.id.label_contact;
      HulkTextView labelContact = ViewBindings.findChildViewById(rootView, id);
      if (labelContact == null) {
        break missingId;
      }

      id = R.id.label_country;
      HulkTextView labelCountry = ViewBindings.findChildViewById(rootView, id);
      if (labelCountry == null) {
        break missingId;
      }

      id = R.id.label_default_address;
      HulkTextView labelDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelDefaultAddress == null) {
        break missingId;
      }

      id = R.id.label_email;
      HulkTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_first_name;
      HulkTextView labelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.label_last_name;
      HulkTextView labelLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.label_state;
      HulkTextView labelState = ViewBindings.findChildViewById(rootView, id);
      if (labelState == null) {
        break missingId;
      }

      id = R.id.label_zip;
      HulkTextView labelZip = ViewBindings.findChildViewById(rootView, id);
      if (labelZip == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is the last lookup, so reaching the return below means all required views were
      // found.
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order; since many share a type, a reordering here
      // compiles but binds the wrong views.
      return new BottomSheetAddressBinding((ConstraintLayout) rootView, btnAddress,
          cbDefaultAddress, binding_constrainLayoutCountry, constraintLayout, etAddress1,
          etAddress2, etCity, etCode, etCompany, etContact, etCountry, etEmail, etFirstName,
          etLastName, etState, etZip, ivClose, labelAddress1, labelAddress2, labelCity,
          labelCompany, labelContact, labelCountry, labelDefaultAddress, labelEmail, labelFirstName,
          labelLastName, labelState, labelZip, layoutState, scrollView, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
