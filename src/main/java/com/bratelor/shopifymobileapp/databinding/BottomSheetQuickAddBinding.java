/*
 * Binds the quick-add bottom sheet layout to typed fields: inflate loads the layout and passes its
 * root to bind, which looks up every required child by id and either builds the binding or throws.
 * bind checks the children in a fixed order and stops at the first one it cannot find, so each
 * failure names a single view. The stepper child is wrapped in a nested LayoutNumberStepperBinding
 * rather than kept as a plain view. All fields are final and set once by the private constructor,
 * which only bind calls.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.ui.productVariant.ProductVariantLayout;

public final class BottomSheetQuickAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores the same object in
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnAddToCart;

  @NonNull
  public final HulkButton btnViewProduct;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final HulkTextView labelQuantity;

  @NonNull
  public final ProductVariantLayout layoutProductVariant;

  /**
   * Holds a nested binding built from the linear_number_stepper child, so the stepper's inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final LayoutNumberStepperBinding linearNumberStepper;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvLabelLeft;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductVendor;

  @NonNull
  public final View view;

  /**
   * Found by id view_number_stepper, and distinct from the linear_number_stepper child behind
   * linearNumberStepper.
   */
  @NonNull
  public final ConstraintLayout viewNumberStepper;

  private BottomSheetQuickAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnAddToCart, @NonNull HulkButton btnViewProduct,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivProductImage,
      @NonNull Barrier labelBarrier, @NonNull HulkTextView labelQuantity,
      @NonNull ProductVariantLayout layoutProductVariant,
      @NonNull LayoutNumberStepperBinding linearNumberStepper, @NonNull HulkTextView tvCurrentPrice,
      @NonNull HulkTextView tvLabelLeft, @NonNull HulkTextView tvOldPrice,
      @NonNull HulkTextView tvProductTitle, @NonNull HulkTextView tvProductVendor,
      @NonNull View view, @NonNull ConstraintLayout viewNumberStepper) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnViewProduct = btnViewProduct;
    this.constraintLayout = constraintLayout;
    this.ivProductImage = ivProductImage;
    this.labelBarrier = labelBarrier;
    this.labelQuantity = labelQuantity;
    this.layoutProductVariant = layoutProductVariant;
    this.linearNumberStepper = linearNumberStepper;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLabelLeft = tvLabelLeft;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
    this.view = view;
    this.viewNumberStepper = viewNumberStepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's own
    // layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return parent instead
    // of the layout root. parent still shapes the layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_quick_add, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuickAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id is overwritten before each lookup, so after a break it names the first missing view
    // in this order. For example, with btn_add_to_cart present and btn_view_product absent, the
    // second check breaks with id = R.id.btn_view_product, and the message ends with a name of the
    // form package:id/btn_view_product.
    missingId: {
      id = R.id.btn_add_to_cart;
      HulkButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_view_product;
      HulkButton btnViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProduct == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException before the later checks run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.label_quantity;
      HulkTextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.layout_product_variant;
      ProductVariantLayout layoutProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVariant == null) {
        break missingId;
      }

      id = R.id.linear_number_stepper;
      // Kept as a plain View because LayoutNumberStepperBinding.bind resolves the stepper's own
      // children from it.
      View linearNumberStepper = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberStepper == null) {
        break missingId;
      }
      LayoutNumberStepperBinding binding_linearNumberStepper = LayoutNumberStepperBinding.bind(linearNumberStepper);

      id = R.id.tv_current_price;
      HulkTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_left;
      HulkTextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      HulkTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_vendor;
      HulkTextView tvProductVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVendor == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_number_stepper;
      ConstraintLayout viewNumberStepper = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberStepper == null) {
        break missingId;
      }

      return new BottomSheetQuickAddBinding((ConstraintLayout) rootView, btnAddToCart,
          btnViewProduct, constraintLayout, ivProductImage, labelBarrier, labelQuantity,
          layoutProductVariant, binding_linearNumberStepper, tvCurrentPrice, tvLabelLeft,
          tvOldPrice, tvProductTitle, tvProductVendor, view, viewNumberStepper);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
