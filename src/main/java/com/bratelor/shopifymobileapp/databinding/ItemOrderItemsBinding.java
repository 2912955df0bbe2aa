/*
 * Wraps the order-item row layout in typed, final references to its root LinearLayout and eight
 * child views. inflate always goes through bind, which looks up each child by id below the root in
 * a fixed order and passes them all to the private constructor. linearLayoutRootMyWork is the root
 * itself. The first lookup that returns null skips the rest and throws a NullPointerException with
 * that id's resource name, so a partly filled binding is never returned.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemOrderItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivProductImage;

  /**
   * Same object as the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayoutRootMyWork;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HulkTextView tvProductPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductTotalPrice;

  @NonNull
  public final HulkTextView tvProductVariant;

  private ItemOrderItemsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivProductImage,
      @NonNull LinearLayout linearLayoutRootMyWork, @NonNull ConstraintLayout mainLayout,
      @NonNull HulkTextView tvProductPrice, @NonNull HulkTextView tvProductTitle,
      @NonNull HulkTextView tvProductTotalPrice, @NonNull HulkTextView tvProductVariant) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.ivProductImage = ivProductImage;
    this.linearLayoutRootMyWork = linearLayoutRootMyWork;
    this.mainLayout = mainLayout;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductTotalPrice = tvProductTotalPrice;
    this.tvProductVariant = tvProductVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below only when asked, so the returned root is the
    // inflated row rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported. If mainLayout and
      // tvProductTitle were both missing, the message would name mainLayout, since it is checked
      // before the title.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearLayoutRootMyWork = (LinearLayout) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      HulkTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTotalPrice;
      HulkTextView tvProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductVariant;
      HulkTextView tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      return new ItemOrderItemsBinding((LinearLayout) rootView, divider, guideline, ivProductImage,
          linearLayoutRootMyWork, mainLayout, tvProductPrice, tvProductTitle, tvProductTotalPrice,
          tvProductVariant);
    }
    // getResourceName turns the int id into its full name, so the message ends in something like
    // id/mainLayout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
