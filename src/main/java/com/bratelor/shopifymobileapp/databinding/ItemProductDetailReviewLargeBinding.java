/*
 * Binds the item_product_detail_review_large layout, whose root is a FrameLayout, to twelve typed
 * view fields: a MaterialCardView, an ImageView, two RecyclerViews and eight HulkTextViews. Either
 * inflate overload inflates the layout detached, adds it to the parent if asked, and passes the
 * root to bind. bind resolves every field by id and calls the private constructor only when all
 * twelve are found, so a binding either holds every reference or is never created. The fields are
 * final and set once, and nothing else is kept.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemProductDetailReviewLargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers get the concrete root without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivCertifiedBuyer;

  @NonNull
  public final HulkTextView labelSuccess;

  /**
   * This class only finds the two RecyclerViews; setting them up with adapters or layout managers
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvCustomBlocks;

  @NonNull
  public final RecyclerView rvReviewImages;

  @NonNull
  public final HulkTextView tvDate;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvHelpful;

  @NonNull
  public final HulkTextView tvName;

  @NonNull
  public final HulkTextView tvNotHelpful;

  @NonNull
  public final HulkTextView tvRating;

  @NonNull
  public final HulkTextView tvTitle;

  private ItemProductDetailReviewLargeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivCertifiedBuyer,
      @NonNull HulkTextView labelSuccess, @NonNull RecyclerView rvCustomBlocks,
      @NonNull RecyclerView rvReviewImages, @NonNull HulkTextView tvDate,
      @NonNull HulkTextView tvDescription, @NonNull HulkTextView tvHelpful,
      @NonNull HulkTextView tvName, @NonNull HulkTextView tvNotHelpful,
      @NonNull HulkTextView tvRating, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCertifiedBuyer = ivCertifiedBuyer;
    this.labelSuccess = labelSuccess;
    this.rvCustomBlocks = rvCustomBlocks;
    this.rvReviewImages = rvReviewImages;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvHelpful = tvHelpful;
    this.tvName = tvName;
    this.tvNotHelpful = tvNotHelpful;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailReviewLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailReviewLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item's own FrameLayout; passing attachToParent
    // straight to the inflater would return the parent instead. When the flag is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_product_detail_review_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailReviewLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in the shared id variable, then breaks out of the labeled
    // block on a null result. For example, if tv_date is absent, the five lookups before it
    // succeed and id equals R.id.tv_date at the break. Those five views are dropped, the exception
    // names tv_date, and the later ids are never checked.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_certified_buyer;
      ImageView ivCertifiedBuyer = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedBuyer == null) {
        break missingId;
      }

      id = R.id.label_success;
      HulkTextView labelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccess == null) {
        break missingId;
      }

      id = R.id.rv_custom_blocks;
      RecyclerView rvCustomBlocks = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomBlocks == null) {
        break missingId;
      }

      id = R.id.rv_review_images;
      RecyclerView rvReviewImages = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewImages == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HulkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_helpful;
      HulkTextView tvHelpful = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpful == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HulkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_helpful;
      HulkTextView tvNotHelpful = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHelpful == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      HulkTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemProductDetailReviewLargeBinding((FrameLayout) rootView, cardView,
          ivCertifiedBuyer, labelSuccess, rvCustomBlocks, rvReviewImages, tvDate, tvDescription,
          tvHelpful, tvName, tvNotHelpful, tvRating, tvTitle);
    }
    // getResourceName turns the stored int id into its full resource name for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
