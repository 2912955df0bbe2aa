/*
 * Wraps the product card layout, whose root is a MaterialCardView, in final typed references to
 * seventeen child views. These cover the images, wish-list controls, sale and sold-out labels,
 * prices, title, vendor and two quick-add buttons. Both inflate overloads inflate unattached, add
 * the root to the parent when asked, then call bind. bind looks up every child by id below the
 * root in a fixed order and builds the binding only when all seventeen are present. The first
 * missing id stops the search and is reported through a NullPointerException carrying its resource
 * name.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.hulkviews.SaleLabelView;
import com.bratelor.shopifymobileapp.commons.hulkviews.SoldOutLabelView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Fields are public and final, so callers read the views directly and cannot swap them after
 * construction.
 */
public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgWishList;

  /**
   * A Barrier is a ConstraintLayout helper view, so it is found by id like any other child.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final HulkButton buttonQuickAdd;

  @NonNull
  public final RoundRectView circleView;

  @NonNull
  public final ConstraintLayout constraintLayoutForImage;

  @NonNull
  public final MaterialCardView imageContainer;

  /**
   * Both the portrait and the square image views are required, so the layout must hold both for
   * bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivPortraitProductImage;

  @NonNull
  public final ShapeableImageView ivSquareProductImage;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final SaleLabelView labelOnSale;

  @NonNull
  public final SoldOutLabelView labelSoldOut;

  @NonNull
  public final FrameLayout layoutWishList;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductVendor;

  /**
   * Like buttonQuickAdd this is a HulkButton, and both ids must be present.
   */
  @NonNull
  public final HulkButton tvQuickAdd;

  /**
   * Private, so instances come only from bind after all seventeen lookups have passed; the
   * arguments map one-to-one onto the fields.
   */
  private ItemProductCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView bgWishList,
      @NonNull Barrier bottomBarrier, @NonNull HulkButton buttonQuickAdd,
      @NonNull RoundRectView circleView, @NonNull ConstraintLayout constraintLayoutForImage,
      @NonNull MaterialCardView imageContainer,
      @NonNull ShapeableImageView ivPortraitProductImage,
      @NonNull ShapeableImageView ivSquareProductImage, @NonNull ImageView ivWishList,
      @NonNull SaleLabelView labelOnSale, @NonNull SoldOutLabelView labelSoldOut,
      @NonNull FrameLayout layoutWishList, @NonNull HulkTextView tvCurrentPrice,
      @NonNull HulkTextView tvOldPrice, @NonNull HulkTextView tvProductTitle,
      @NonNull HulkTextView tvProductVendor, @NonNull HulkButton tvQuickAdd) {
    this.rootView = rootView;
    this.bgWishList = bgWishList;
    this.bottomBarrier = bottomBarrier;
    this.buttonQuickAdd = buttonQuickAdd;
    this.circleView = circleView;
    this.constraintLayoutForImage = constraintLayoutForImage;
    this.imageContainer = imageContainer;
    this.ivPortraitProductImage = ivPortraitProductImage;
    this.ivSquareProductImage = ivSquareProductImage;
    this.ivWishList = ivWishList;
    this.labelOnSale = labelOnSale;
    this.labelSoldOut = labelSoldOut;
    this.layoutWishList = layoutWishList;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
    this.tvQuickAdd = tvQuickAdd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The same object that was passed to bind, typed as MaterialCardView so card-specific calls
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the root's layout_ attributes; pass the container
    // to the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated card itself. The manual addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: a card missing both layout_wish_list and tv_old_price
      // reports layout_wish_list, which is checked first.
      id = R.id.bg_wish_list;
      ImageView bgWishList = ViewBindings.findChildViewById(rootView, id);
      if (bgWishList == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.button_quick_add;
      HulkButton buttonQuickAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickAdd == null) {
        break missingId;
      }

      id = R.id.circle_view;
      RoundRectView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.constraint_layout_for_image;
      ConstraintLayout constraintLayoutForImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutForImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      // A second MaterialCardView nested under the root card, found by its own id and separate
      // from rootView.
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_portrait_product_image;
      ShapeableImageView ivPortraitProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitProductImage == null) {
        break missingId;
      }

      id = R.id.iv_square_product_image;
      ShapeableImageView ivSquareProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareProductImage == null) {
        break missingId;
      }

      id = R.id.iv_wish_list;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.label_on_sale;
      // If a view with this id is not a SaleLabelView, assigning the lookup result throws
      // ClassCastException rather than taking the missing-view path.
      SaleLabelView labelOnSale = ViewBindings.findChildViewById(rootView, id);
      if (labelOnSale == null) {
        break missingId;
      }

      id = R.id.label_sold_out;
      SoldOutLabelView labelSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (labelSoldOut == null) {
        break missingId;
      }

      id = R.id.layout_wish_list;
      FrameLayout layoutWishList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWishList == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      HulkTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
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

      id = R.id.tv_quick_add;
      HulkButton tvQuickAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAdd == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView without a check; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemProductCardBinding((MaterialCardView) rootView, bgWishList, bottomBarrier,
          buttonQuickAdd, circleView, constraintLayoutForImage, imageContainer,
          ivPortraitProductImage, ivSquareProductImage, ivWishList, labelOnSale, labelSoldOut,
          layoutWishList, tvCurrentPrice, tvOldPrice, tvProductTitle, tvProductVendor, tvQuickAdd);
    }
    // Reached only by a break, so id still holds the id that was just looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
