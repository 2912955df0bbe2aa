/*
 * Gives typed access to the views of the item_product_detail_review layout: a card holding text
 * views, a star image, a certified-buyer image, a divider and a RecyclerView for images. inflate
 * builds the view tree and passes it to bind. bind treats the root as the card, looks up fourteen
 * children by id, and throws naming the first one missing. The card root appears both as the
 * private root returned by getRoot and as the public cardView field. Nothing here sets an adapter
 * or layout manager on the RecyclerView.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemProductDetailReviewBinding implements ViewBinding {
  /**
   * The same object as cardView, since bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card again, exposed as a public field so callers can reach it without getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Declared as plain View, so this lookup accepts whatever view class the layout uses for this
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewStar;

  @NonNull
  public final ImageView ivCertifiedBuyer;

  @NonNull
  public final HulkTextView labelSuccess;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Only found here, not set up. An adapter and layout manager must be attached elsewhere before
   * any image items appear.
   */
  @NonNull
  public final RecyclerView rvReviewImages;

  @NonNull
  public final ConstraintLayout topBar;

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

  /**
   * Private, so instances come only from bind, after all fourteen children have been found
   * non-null.
   */
  private ItemProductDetailReviewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull View divider, @NonNull ImageView imageViewStar,
      @NonNull ImageView ivCertifiedBuyer, @NonNull HulkTextView labelSuccess,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvReviewImages,
      @NonNull ConstraintLayout topBar, @NonNull HulkTextView tvDate,
      @NonNull HulkTextView tvDescription, @NonNull HulkTextView tvHelpful,
      @NonNull HulkTextView tvName, @NonNull HulkTextView tvNotHelpful,
      @NonNull HulkTextView tvRating, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.imageViewStar = imageViewStar;
    this.ivCertifiedBuyer = ivCertifiedBuyer;
    this.labelSuccess = labelSuccess;
    this.mainLayout = mainLayout;
    this.rvReviewImages = rvReviewImages;
    this.topBar = topBar;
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so a non-null parent only supplies layout params. Attaching is done
    // separately, based on attachToParent.
    View root = inflater.inflate(R.layout.item_product_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a non-card root fails with ClassCastException
      // before any search. This reference is later passed as both rootView and cardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Each step sets id before searching, so a break leaves id naming the missing view. The
      // typed local casts the found view, so a mismatched class throws ClassCastException.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewStar;
      ImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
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

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The RecyclerView is required like the rest: a layout without it fails at bind time, not
      // when images are loaded.
      id = R.id.rv_review_images;
      RecyclerView rvReviewImages = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewImages == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      // Reached only when all fourteen lookups found a view. The cast root goes in twice, once as
      // the private root and once as cardView.
      return new ItemProductDetailReviewBinding((MaterialCardView) rootView, cardView, divider,
          imageViewStar, ivCertifiedBuyer, labelSuccess, mainLayout, rvReviewImages, topBar, tvDate,
          tvDescription, tvHelpful, tvName, tvNotHelpful, tvRating, tvTitle);
    }
    // For example, a missing tv_rating gives a message ending in a name of the form
    // package:id/tv_rating. Any later missing ids are not reported, because the first failure
    // leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
