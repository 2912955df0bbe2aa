/*
 * Binds the phone entry layout, a LinearLayout root holding a country code picker, a phone number
 * edit text and a card around the code picker, to typed fields. Either inflate overload leads to
 * bind, which finds the three children by ID and constructs the holder only when all are present.
 * Unlike the sibling bindings, no field exposes the root except getRoot. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;

public final class LayoutPhoneInputWithCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker etCode;

  @NonNull
  public final HulkEditText etContact;

  @NonNull
  public final MaterialCardView layoutCountryCode;

  private LayoutPhoneInputWithCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker etCode, @NonNull HulkEditText etContact,
      @NonNull MaterialCardView layoutCountryCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etContact = etContact;
    this.layoutCountryCode = layoutCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneInputWithCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneInputWithCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when given, only sets the layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_phone_input_with_country_code, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneInputWithCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go code picker, contact field, country code card; each break keeps id at the ID that
    // was not found.
    missingId: {
      id = R.id.et_code;
      CountryCodePicker etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_contact;
      HulkEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.layout_country_code;
      MaterialCardView layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException.
      return new LayoutPhoneInputWithCountryCodeBinding((LinearLayout) rootView, etCode, etContact,
          layoutCountryCode);
    }
    // Only reached after a break; the int ID becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
