/*
 * Binds the referral program dialog layout to five typed fields: negative and positive buttons and
 * three text views. Inflate inflates dialog_referral_program and hands the root to bind. Bind
 * checks the five IDs one after another and builds the holder when all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first one that is absent. The
 * views stay owned by the hierarchy; the holder only keeps references to them.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class DialogReferralProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonNegative;

  @NonNull
  public final HulkButton buttonPositive;

  @NonNull
  public final HulkTextView etBirthday;

  @NonNull
  public final HulkTextView labelDescription;

  @NonNull
  public final HulkTextView labelTitle;

  private DialogReferralProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton buttonNegative, @NonNull HulkButton buttonPositive,
      @NonNull HulkTextView etBirthday, @NonNull HulkTextView labelDescription,
      @NonNull HulkTextView labelTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.etBirthday = etBirthday;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_referral_program, parent, false);
    // Attaching by hand after inflating with attachToRoot false puts the view in the same place as
    // letting the inflater attach it, but the returned root stays the inflated view rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Id is declared outside the block so that its last value survives the break and identifies
    // which lookup failed.
    missingId: {
      id = R.id.button_negative;
      HulkButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      HulkButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      HulkTextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.label_description;
      HulkTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      HulkTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, matching the @NonNull contract
      // on every field.
      return new DialogReferralProgramBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, etBirthday, labelDescription, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with button_positive missing, the first lookup succeeds, the second breaks out,
    // and the message reports button_positive's resource name; the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
