/*
 * Wraps the views of the activity_otplogin layout in one object, so callers reach each widget
 * through a typed final field instead of looking it up. Callers either inflate the layout through
 * one of the inflate overloads, which then hand the root to bind, or call bind directly on a root
 * that is already inflated. bind looks up every required child by resource id in a fixed order and
 * passes the toolbar and both phone-input includes to their own binding classes. It throws with
 * the resource name of the first id it cannot find. Once built, the object holds nothing but these
 * view references.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Every field is final and set once by the private constructor, so a binding's view references
 * never change; new instances come only from inflate or bind.
 */
public final class ActivityOtploginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, not a view; its own fields give the
   * toolbar's children, found only within the appbar subtree.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton btnContinue;

  @NonNull
  public final HulkButton btnUpdate;

  @NonNull
  public final HulkButton btnVerify;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etFirstName;

  @NonNull
  public final HulkEditText etLastName;

  @NonNull
  public final HulkEditText etOtp;

  @NonNull
  public final ImageView ivEditNumber;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final HulkTextView labelContact;

  @NonNull
  public final HulkTextView labelDescription;

  @NonNull
  public final HulkTextView labelEmail;

  @NonNull
  public final HulkTextView labelFirstName;

  @NonNull
  public final HulkTextView labelLastName;

  @NonNull
  public final HulkTextView labelOtherOptions;

  @NonNull
  public final HulkTextView labelOtpProblem;

  /**
   * layoutInput and layoutInputForProfile share one binding class but wrap separate subtrees, so
   * children with the same name inside each are distinct views.
   */
  @NonNull
  public final LayoutPhoneInputWithCountryCodeBinding layoutInput;

  @NonNull
  public final LayoutPhoneInputWithCountryCodeBinding layoutInputForProfile;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final LinearLayout numberInputLayout;

  @NonNull
  public final LinearLayout profileUpdateLayout;

  @NonNull
  public final HulkTextView tvContact;

  @NonNull
  public final HulkTextView tvResendOtp;

  @NonNull
  public final LinearLayout verifyNumberLayout;

  /**
   * Private so that instances exist only after bind has found every view; it stores the references
   * without checking them.
   */
  private ActivityOtploginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton btnContinue,
      @NonNull HulkButton btnUpdate, @NonNull HulkButton btnVerify, @NonNull HulkEditText etEmail,
      @NonNull HulkEditText etFirstName, @NonNull HulkEditText etLastName,
      @NonNull HulkEditText etOtp, @NonNull ImageView ivEditNumber, @NonNull ImageView ivEmail,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPhone, @NonNull ImageView ivWhatsapp,
      @NonNull HulkTextView labelContact, @NonNull HulkTextView labelDescription,
      @NonNull HulkTextView labelEmail, @NonNull HulkTextView labelFirstName,
      @NonNull HulkTextView labelLastName, @NonNull HulkTextView labelOtherOptions,
      @NonNull HulkTextView labelOtpProblem,
      @NonNull LayoutPhoneInputWithCountryCodeBinding layoutInput,
      @NonNull LayoutPhoneInputWithCountryCodeBinding layoutInputForProfile,
      @NonNull NestedScrollView mainLayout, @NonNull LinearLayout numberInputLayout,
      @NonNull LinearLayout profileUpdateLayout, @NonNull HulkTextView tvContact,
      @NonNull HulkTextView tvResendOtp, @NonNull LinearLayout verifyNumberLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.btnUpdate = btnUpdate;
    this.btnVerify = btnVerify;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etOtp = etOtp;
    this.ivEditNumber = ivEditNumber;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivWhatsapp = ivWhatsapp;
    this.labelContact = labelContact;
    this.labelDescription = labelDescription;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelOtherOptions = labelOtherOptions;
    this.labelOtpProblem = labelOtpProblem;
    this.layoutInput = layoutInput;
    this.layoutInputForProfile = layoutInputForProfile;
    this.mainLayout = mainLayout;
    this.numberInputLayout = numberInputLayout;
    this.profileUpdateLayout = profileUpdateLayout;
    this.tvContact = tvContact;
    this.tvResendOtp = tvResendOtp;
    this.verifyNumberLayout = verifyNumberLayout;
  }

  /**
   * Returns the same object that bind received, typed as the layout's root CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityOtploginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtploginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate so the root's XML layout attributes are resolved
    // against it, but attaching is always done by hand below.
    View root = inflater.inflate(R.layout.activity_otplogin, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the parent's last
    // child before its views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails rather than returning a partial binding: every listed view is required, and rootView
   * must be a CoordinatorLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityOtploginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the missing view;
      // lookups run in this order, so only the first absent id is reported.
      id = R.id.appbar;
      // findChildViewById searches below rootView, and a null result means the layout has no view
      // with this id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs at once and may throw for an id missing inside the include
      // before any later id here is checked.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.btn_continue;
      HulkButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_update;
      HulkButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      HulkButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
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

      id = R.id.et_otp;
      HulkEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.iv_edit_number;
      ImageView ivEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNumber == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.label_contact;
      HulkTextView labelContact = ViewBindings.findChildViewById(rootView, id);
      if (labelContact == null) {
        break missingId;
      }

      id = R.id.label_description;
      HulkTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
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

      id = R.id.label_other_options;
      HulkTextView labelOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (labelOtherOptions == null) {
        break missingId;
      }

      id = R.id.label_otp_problem;
      HulkTextView labelOtpProblem = ViewBindings.findChildViewById(rootView, id);
      if (labelOtpProblem == null) {
        break missingId;
      }

      id = R.id.layout_input;
      View layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }
      // Both phone-input includes go through the same bind, each scoped to its own root, so a
      // missing child inside either one is reported by that class.
      LayoutPhoneInputWithCountryCodeBinding binding_layoutInput = LayoutPhoneInputWithCountryCodeBinding.bind(layoutInput);

      id = R.id.layout_input_for_profile;
      View layoutInputForProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputForProfile == null) {
        break missingId;
      }
      LayoutPhoneInputWithCountryCodeBinding binding_layoutInputForProfile = LayoutPhoneInputWithCountryCodeBinding.bind(layoutInputForProfile);

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.number_input_layout;
      LinearLayout numberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberInputLayout == null) {
        break missingId;
      }

      id = R.id.profile_update_layout;
      LinearLayout profileUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      HulkTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      HulkTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.verify_number_layout;
      LinearLayout verifyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityOtploginBinding((CoordinatorLayout) rootView, binding_appbar, btnContinue,
          btnUpdate, btnVerify, etEmail, etFirstName, etLastName, etOtp, ivEditNumber, ivEmail,
          ivLogo, ivPhone, ivWhatsapp, labelContact, labelDescription, labelEmail, labelFirstName,
          labelLastName, labelOtherOptions, labelOtpProblem, binding_layoutInput,
          binding_layoutInputForProfile, mainLayout, numberInputLayout, profileUpdateLayout,
          tvContact, tvResendOtp, verifyNumberLayout);
    }
    // getResourceName turns the stored id into its full resource name; for example, if et_otp were
    // absent, id still holds R.id.et_otp and the message ends with id/et_otp.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout and this class are out of step, such as an id renamed
    // in the XML but not here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
