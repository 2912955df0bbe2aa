/*
 * Gives typed access to the views of the item_product_carousel layout, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id and either returns a fully filled binding or throws if a child is absent.
 * The root is a ConstraintLayout and is held twice: as the private root that getRoot returns and
 * as the public coordinatorLayoutCartRoot.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.hulkviews.SaleLabelView;

public final class ItemProductCarouselBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as coordinatorLayoutCartRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayoutCartRoot;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final SaleLabelView labelOnSale;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductVendor;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemProductCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayoutCartRoot, @NonNull MaterialCardView imageContainer,
      @NonNull ImageView ivProductImage, @NonNull SaleLabelView labelOnSale,
      @NonNull LinearLayout layoutPrice, @NonNull HulkTextView tvCurrentPrice,
      @NonNull HulkTextView tvOldPrice, @NonNull HulkTextView tvProductTitle,
      @NonNull HulkTextView tvProductVendor) {
    this.rootView = rootView;
    this.coordinatorLayoutCartRoot = coordinatorLayoutCartRoot;
    this.imageContainer = imageContainer;
    this.ivProductImage = ivProductImage;
    this.labelOnSale = labelOnSale;
    this.layoutPrice = layoutPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards if asked. A non-null parent
    // still supplies layout params for the root, while attachment follows the caller's flag.
    View root = inflater.inflate(R.layout.item_product_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a layout whose top view is not a
      // ConstraintLayout fails with ClassCastException before any search. The cast object also
      // becomes coordinatorLayoutCartRoot.
      ConstraintLayout coordinatorLayoutCartRoot = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves id holding exactly the view that was not
      // found. Assigning the result to a typed local casts the found view, so a view of the wrong
      // class throws ClassCastException.
      id = R.id.image_container;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_on_sale;
      SaleLabelView labelOnSale = ViewBindings.findChildViewById(rootView, id);
      if (labelOnSale == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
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

      // Reached only when all eight lookups found a view.
      return new ItemProductCarouselBinding((ConstraintLayout) rootView,
          coordinatorLayoutCartRoot, imageContainer, ivProductImage, labelOnSale, layoutPrice,
          tvCurrentPrice, tvOldPrice, tvProductTitle, tvProductVendor);
    }
    // Turns the numeric id into its full resource name. For example, if tv_old_price is absent the
    // message ends with a name of the form package:id/tv_old_price. When several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
