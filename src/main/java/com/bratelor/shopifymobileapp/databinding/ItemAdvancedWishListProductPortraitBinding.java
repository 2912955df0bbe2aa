/*
 * Binds item_advanced_wish_list_product_portrait to typed fields: a MaterialCardView root holding
 * an image container with the product image, price and title texts, an add-to-cart button, and
 * close and remove-item controls. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. The nine children are fetched in a fixed order, and the first one missing
 * aborts binding with an exception, so any returned instance has every field set. The fields are
 * final, so an instance points at the same views for its whole life.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemAdvancedWishListProductPortraitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgCloseButton;

  @NonNull
  public final HulkButton btnAddToCart;

  /**
   * Unlike the root, this card is a separate child and is found by its own id.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final ImageView ivWishListClose;

  @NonNull
  public final FrameLayout layoutRemoveItem;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  private ItemAdvancedWishListProductPortraitBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bgCloseButton, @NonNull HulkButton btnAddToCart,
      @NonNull MaterialCardView imageContainer, @NonNull ShapeableImageView ivProductImage,
      @NonNull ImageView ivWishListClose, @NonNull FrameLayout layoutRemoveItem,
      @NonNull HulkTextView tvCurrentPrice, @NonNull HulkTextView tvOldPrice,
      @NonNull HulkTextView tvProductTitle) {
    this.rootView = rootView;
    this.bgCloseButton = bgCloseButton;
    this.btnAddToCart = btnAddToCart;
    this.imageContainer = imageContainer;
    this.ivProductImage = ivProductImage;
    this.ivWishListClose = ivWishListClose;
    this.layoutRemoveItem = layoutRemoveItem;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedWishListProductPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedWishListProductPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because addView below does the
    // attaching; the parent is still passed so it can supply layout parameters, and a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_advanced_wish_list_product_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedWishListProductPortraitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; only the return
    // at its end leaves it normally.
    missingId: {
      id = R.id.bgCloseButton;
      ImageView bgCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bgCloseButton == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      HulkButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.image_container;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivWishListClose;
      ImageView ivWishListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWishListClose == null) {
        break missingId;
      }

      id = R.id.layout_remove_item;
      FrameLayout layoutRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveItem == null) {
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

      // The root is cast, not looked up, so a layout whose top view is not a MaterialCardView
      // fails here with ClassCastException even after every child was found.
      return new ItemAdvancedWishListProductPortraitBinding((MaterialCardView) rootView,
          bgCloseButton, btnAddToCart, imageContainer, ivProductImage, ivWishListClose,
          layoutRemoveItem, tvCurrentPrice, tvOldPrice, tvProductTitle);
    }
    // id still holds the lookup that failed; if bgCloseButton and tv_old_price are both absent,
    // the message names only bgCloseButton, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
