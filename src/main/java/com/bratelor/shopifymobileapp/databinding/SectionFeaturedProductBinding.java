/*
 * Gives typed access to the views of the section_featured_product layout: a ConstraintLayout root
 * holding a ViewPager, two LinearLayouts, a ProductVariantLayout, a Space, five HulkTextViews and
 * a HulkButton. inflate builds the layout from its resource and passes the root to bind, and bind
 * can also wrap a root inflated elsewhere. bind looks up each required child in a fixed order and
 * builds the binding only once all are found; otherwise it throws, naming the first absent id. The
 * root must itself be a ConstraintLayout, because bind casts it both for constraintLayout and for
 * the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.ui.productVariant.ProductVariantLayout;

public final class SectionFeaturedProductBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnAddToCart;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewPager imageContainer;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Declared as the app's ProductVariantLayout, so the view under layout_product_variant must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final ProductVariantLayout layoutProductVariant;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final Space space;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvProductVendor;

  @NonNull
  public final HulkTextView tvTitle;

  private SectionFeaturedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnAddToCart, @NonNull ConstraintLayout constraintLayout,
      @NonNull ViewPager imageContainer, @NonNull LinearLayout layoutPrice,
      @NonNull ProductVariantLayout layoutProductVariant, @NonNull LinearLayout linearDot,
      @NonNull Space space, @NonNull HulkTextView tvCurrentPrice,
      @NonNull HulkTextView tvOldPrice, @NonNull HulkTextView tvProductTitle,
      @NonNull HulkTextView tvProductVendor, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.constraintLayout = constraintLayout;
    this.imageContainer = imageContainer;
    this.layoutPrice = layoutPrice;
    this.layoutProductVariant = layoutProductVariant;
    this.linearDot = linearDot;
    this.space = space;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProductVendor = tvProductVendor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent,
    // which is what bind expects; attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.section_featured_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFeaturedProductBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the id that failed; because
      // checks run in this order, a layout lacking both this button and tv_title reports only
      // btn_add_to_cart.
      id = R.id.btn_add_to_cart;
      HulkButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, not the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_container;
      ViewPager imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_product_variant;
      // The generic lookup result is cast to the variable's type on assignment, so a view of the
      // wrong class fails with ClassCastException instead of breaking out.
      ProductVariantLayout layoutProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVariant == null) {
        break missingId;
      }

      id = R.id.linearDot;
      LinearLayout linearDot = ViewBindings.findChildViewById(rootView, id);
      if (linearDot == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets all the @NonNull
      // fields hold.
      return new SectionFeaturedProductBinding((ConstraintLayout) rootView, btnAddToCart,
          constraintLayout, imageContainer, layoutPrice, layoutProductVariant, linearDot, space,
          tvCurrentPrice, tvOldPrice, tvProductTitle, tvProductVendor, tvTitle);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
