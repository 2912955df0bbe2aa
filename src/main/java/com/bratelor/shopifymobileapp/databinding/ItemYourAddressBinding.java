/*
 * Binds the item_your_address layout, an address card whose root is a MaterialCardView, to typed
 * fields. inflate builds the tree from the layout and hands the root to bind. bind can also be
 * used alone on a view inflated elsewhere. bind looks up thirteen child views by ID in a fixed
 * order and passes them all to the private constructor. All fields are final, so each binding
 * holds one fixed set of views. A lookup that returns null stops construction and raises a
 * NullPointerException naming the first missing ID.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemYourAddressBinding implements ViewBinding {
  /**
   * Private root, exposed as MaterialCardView through getRoot. The thirteen child views are public
   * final fields that callers read directly.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HulkTextView labelDefault;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final View mView;

  @NonNull
  public final HulkTextView tvCountry;

  /**
   * Typed as HulkButton, as is tvEdit, not HulkTextView as the other tv fields are. A view of
   * another type under tv_delete fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final HulkButton tvDelete;

  @NonNull
  public final HulkButton tvEdit;

  @NonNull
  public final HulkTextView tvFullAddress;

  @NonNull
  public final HulkTextView tvMobile;

  @NonNull
  public final HulkTextView tvPersonFullName;

  @NonNull
  public final HulkTextView tvState;

  @NonNull
  public final View viewDivider;

  private ItemYourAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout editLayout, @NonNull ImageView ivSelect,
      @NonNull HulkTextView labelDefault, @NonNull LinearLayout layoutDefault, @NonNull View mView,
      @NonNull HulkTextView tvCountry, @NonNull HulkButton tvDelete, @NonNull HulkButton tvEdit,
      @NonNull HulkTextView tvFullAddress, @NonNull HulkTextView tvMobile,
      @NonNull HulkTextView tvPersonFullName, @NonNull HulkTextView tvState,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.ivSelect = ivSelect;
    this.labelDefault = labelDefault;
    this.layoutDefault = layoutDefault;
    this.mView = mView;
    this.tvCountry = tvCountry;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFullAddress = tvFullAddress;
    this.tvMobile = tvMobile;
    this.tvPersonFullName = tvPersonFullName;
    this.tvState = tvState;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and attaching is done by hand below. The parent only
    // supplies layout parameters here, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_your_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // not found. If tv_mobile is missing, for example, the lookups for edit_layout through
    // tv_full_address succeed, tv_mobile returns null, and the message names R.id.tv_mobile
    // without searching the last three IDs.
    missingId: {
      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.label_default;
      HulkTextView labelDefault = ViewBindings.findChildViewById(rootView, id);
      if (labelDefault == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      HulkTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      HulkButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      HulkButton tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      HulkTextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      HulkTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_person_full_name;
      HulkTextView tvPersonFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFullName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      HulkTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a MaterialCardView.
      return new ItemYourAddressBinding((MaterialCardView) rootView, editLayout, ivSelect,
          labelDefault, layoutDefault, mView, tvCountry, tvDelete, tvEdit, tvFullAddress, tvMobile,
          tvPersonFullName, tvState, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
