/*
 * Wraps the item_cart layout, a MaterialCardView root holding two dozen required children, one of
 * which is itself an included layout with its own binding. inflate creates the tree and passes the
 * root to bind. bind checks every child by id in a fixed order, binds the included layout as soon
 * as it is found, and only then casts the root and calls the private constructor. Any missing
 * child ends bind with a NullPointerException that names its resource. Any failure inside the
 * included layout's own bind escapes from here unchanged.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the brand items, it is a different object from mainLayout, which
   * is a ConstraintLayout found by id inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier bottomBarrierGift;

  @NonNull
  public final ImageView btnProductOption;

  @NonNull
  public final MaterialCardView cardGiftDetails;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final HulkTextView labelPOPrice;

  /**
   * Holds the binding of an included layout, not a plain view; callers reach the stepper's inner
   * views through this object's own fields.
   */
  @NonNull
  public final LayoutNumberStepperBinding linearNumberStepper;

  /**
   * A child looked up by R.id.mainLayout, not the root itself, so changing it does not change what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HorizontalScrollView poPriceLayout;

  @NonNull
  public final HorizontalScrollView priceLayout;

  @NonNull
  public final ShapeableImageView roundedViewPortrait;

  @NonNull
  public final ShapeableImageView roundedViewSquare;

  @NonNull
  public final RecyclerView rvFreeGift;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvGiftDetails;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductDiscountMessage;

  @NonNull
  public final HulkTextView tvProductOptionsPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductVariant;

  @NonNull
  public final HulkTextView tvTotalCurrentPrice;

  @NonNull
  public final HulkTextView tvTotalOldPrice;

  /**
   * Private and called only from bind, after every argument has been checked for null, so the
   * constructor itself does no validation.
   */
  private ItemCartBinding(@NonNull MaterialCardView rootView, @NonNull Barrier bottomBarrier,
      @NonNull Barrier bottomBarrierGift, @NonNull ImageView btnProductOption,
      @NonNull MaterialCardView cardGiftDetails, @NonNull Guideline guideline,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView ivDeleteItem,
      @NonNull HulkTextView labelPOPrice, @NonNull LayoutNumberStepperBinding linearNumberStepper,
      @NonNull ConstraintLayout mainLayout, @NonNull HorizontalScrollView poPriceLayout,
      @NonNull HorizontalScrollView priceLayout, @NonNull ShapeableImageView roundedViewPortrait,
      @NonNull ShapeableImageView roundedViewSquare, @NonNull RecyclerView rvFreeGift,
      @NonNull HulkTextView tvCurrentPrice, @NonNull HulkTextView tvGiftDetails,
      @NonNull HulkTextView tvOldPrice, @NonNull HulkTextView tvProductDiscountMessage,
      @NonNull HulkTextView tvProductOptionsPrice, @NonNull HulkTextView tvProductTitle,
      @NonNull HulkTextView tvProductVariant, @NonNull HulkTextView tvTotalCurrentPrice,
      @NonNull HulkTextView tvTotalOldPrice) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomBarrierGift = bottomBarrierGift;
    this.btnProductOption = btnProductOption;
    this.cardGiftDetails = cardGiftDetails;
    this.guideline = guideline;
    this.imageLayout = imageLayout;
    this.ivDeleteItem = ivDeleteItem;
    this.labelPOPrice = labelPOPrice;
    this.linearNumberStepper = linearNumberStepper;
    this.mainLayout = mainLayout;
    this.poPriceLayout = poPriceLayout;
    this.priceLayout = priceLayout;
    this.roundedViewPortrait = roundedViewPortrait;
    this.roundedViewSquare = roundedViewSquare;
    this.rvFreeGift = rvFreeGift;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvGiftDetails = tvGiftDetails;
    this.tvOldPrice = tvOldPrice;
    this.tvProductDiscountMessage = tvProductDiscountMessage;
    this.tvProductOptionsPrice = tvProductOptionsPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVariant = tvProductVariant;
    this.tvTotalCurrentPrice = tvTotalCurrentPrice;
    this.tvTotalOldPrice = tvTotalOldPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent. The caller must add getRoot to a hierarchy before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the addView below does the
    // attaching, which needs parent to be non-null or it fails.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, for example, both tv_old_price and tvProductTitle
      // were absent, the exception would name tv_old_price, because it is checked first.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomBarrierGift;
      Barrier bottomBarrierGift = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrierGift == null) {
        break missingId;
      }

      id = R.id.btnProductOption;
      ImageView btnProductOption = ViewBindings.findChildViewById(rootView, id);
      if (btnProductOption == null) {
        break missingId;
      }

      id = R.id.card_gift_details;
      MaterialCardView cardGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardGiftDetails == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivDeleteItem;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.labelPOPrice;
      HulkTextView labelPOPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPOPrice == null) {
        break missingId;
      }

      id = R.id.linear_number_stepper;
      // The included layout is fetched as a plain View because its root type is left to
      // LayoutNumberStepperBinding. Only its presence is checked here.
      View linearNumberStepper = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberStepper == null) {
        break missingId;
      }
      // Runs before mainLayout and the later ids are looked up. A missing view inside the stepper
      // therefore throws from the nested bind first, even if later outer ids are also missing, and
      // that exception carries the inner id rather than an outer one.
      LayoutNumberStepperBinding binding_linearNumberStepper = LayoutNumberStepperBinding.bind(linearNumberStepper);

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.po_price_layout;
      HorizontalScrollView poPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (poPriceLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      HorizontalScrollView priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.roundedViewPortrait;
      ShapeableImageView roundedViewPortrait = ViewBindings.findChildViewById(rootView, id);
      if (roundedViewPortrait == null) {
        break missingId;
      }

      id = R.id.roundedViewSquare;
      ShapeableImageView roundedViewSquare = ViewBindings.findChildViewById(rootView, id);
      if (roundedViewSquare == null) {
        break missingId;
      }

      id = R.id.rvFreeGift;
      RecyclerView rvFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeGift == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      HulkTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_details;
      HulkTextView tvGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetails == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      HulkTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDiscountMessage;
      HulkTextView tvProductDiscountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountMessage == null) {
        break missingId;
      }

      id = R.id.tvProductOptionsPrice;
      HulkTextView tvProductOptionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOptionsPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProductVariant;
      HulkTextView tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      id = R.id.tv_total_current_price;
      HulkTextView tvTotalCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_old_price;
      HulkTextView tvTotalOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOldPrice == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all lookups have passed. A wrong
      // root type thus surfaces as ClassCastException only once every child has been found.
      return new ItemCartBinding((MaterialCardView) rootView, bottomBarrier, bottomBarrierGift,
          btnProductOption, cardGiftDetails, guideline, imageLayout, ivDeleteItem, labelPOPrice,
          binding_linearNumberStepper, mainLayout, poPriceLayout, priceLayout, roundedViewPortrait,
          roundedViewSquare, rvFreeGift, tvCurrentPrice, tvGiftDetails, tvOldPrice,
          tvProductDiscountMessage, tvProductOptionsPrice, tvProductTitle, tvProductVariant,
          tvTotalCurrentPrice, tvTotalOldPrice);
    }
    // Reached only by a break, and id was assigned just before each break, so the message names
    // exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
