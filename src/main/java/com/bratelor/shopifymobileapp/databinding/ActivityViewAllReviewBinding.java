/*
 * Binds the activity_view_all_review layout and exposes nineteen views plus the root as public
 * final fields: a toolbar include held as a LayoutToolbarBinding, two RecyclerViews, a ViewPager,
 * a ScaleRatingBar, a ShapeableImageView, a HulkButton, five HulkTextViews, several layouts, and
 * ConstraintLayout Barrier and Guideline helpers. An instance comes from either inflate overload
 * or from bind on an already inflated view; every route ends in bind, which resolves each ID
 * before the private constructor runs. A returned binding therefore never holds a null field, and
 * a layout that lacks any of these IDs fails at bind time rather than later at first use.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.ratingbar.ScaleRatingBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityViewAllReviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the include's own binding rather than a raw View, so the toolbar's children are reached
   * through this field's members.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views, yet they
   * are looked up like any other view, so removing either ID from the layout makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final HulkButton buttonWriteAReview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final RelativeLayout layoutReviewImages;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ViewPager reviewImagesViewer;

  @NonNull
  public final ShapeableImageView roundedView;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final HulkTextView tabQuestions;

  @NonNull
  public final HulkTextView tabReviews;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvReviewCount;

  @NonNull
  public final HulkTextView tvTitle;

  @NonNull
  public static ActivityViewAllReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, so
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for the
    // root from the parent's type without adding it, and keeps the return value the layout root in
    // both branches.
    View root = inflater.inflate(R.layout.activity_view_all_review, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to CoordinatorLayout.
    return rootView;
  }

  private ActivityViewAllReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull Barrier bottomBarrier,
      @NonNull HulkButton buttonWriteAReview, @NonNull Guideline guideline,
      @NonNull ImageView ivCloseImage, @NonNull ConstraintLayout layoutProduct,
      @NonNull RelativeLayout layoutReviewImages, @NonNull ProgressBar progressBar,
      @NonNull ScaleRatingBar ratingBar, @NonNull ViewPager reviewImagesViewer,
      @NonNull ShapeableImageView roundedView, @NonNull RecyclerView rvQuestions,
      @NonNull RecyclerView rvReviews, @NonNull LinearLayout stickyView,
      @NonNull HulkTextView tabQuestions, @NonNull HulkTextView tabReviews,
      @NonNull HulkTextView tvProductTitle, @NonNull HulkTextView tvReviewCount,
      @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBarrier = bottomBarrier;
    this.buttonWriteAReview = buttonWriteAReview;
    this.guideline = guideline;
    this.ivCloseImage = ivCloseImage;
    this.layoutProduct = layoutProduct;
    this.layoutReviewImages = layoutReviewImages;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.reviewImagesViewer = reviewImagesViewer;
    this.roundedView = roundedView;
    this.rvQuestions = rvQuestions;
    this.rvReviews = rvReviews;
    this.stickyView = stickyView;
    this.tabQuestions = tabQuestions;
    this.tabReviews = tabReviews;
    this.tvProductTitle = tvProductTitle;
    this.tvReviewCount = tvReviewCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityViewAllReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor; id is written
    // before every lookup, so after a break it always names the view that was not found.
    missingId: {
      View appbar;
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself and returns null instead of throwing when nothing matches.
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar include is bound before the remaining lookups, so anything thrown from
      // LayoutToolbarBinding.bind surfaces before a missing ID further down is checked.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.bottomBarrier;
      // Assigning the generic result to a typed local inserts a cast, so a view of a different
      // class under this ID throws ClassCastException here rather than returning null.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.buttonWriteAReview;
      HulkButton buttonWriteAReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteAReview == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCloseImage;
      ImageView ivCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImage == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_review_images;
      RelativeLayout layoutReviewImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewImages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewImagesViewer;
      ViewPager reviewImagesViewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewImagesViewer == null) {
        break missingId;
      }

      id = R.id.roundedView;
      ShapeableImageView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tab_questions;
      HulkTextView tabQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestions == null) {
        break missingId;
      }

      id = R.id.tab_reviews;
      HulkTextView tabReviews = ViewBindings.findChildViewById(rootView, id);
      if (tabReviews == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      HulkTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type,
      // such as the two RecyclerViews and the five HulkTextViews, so swapping two of them would
      // still compile but bind each field to the wrong view.
      return new ActivityViewAllReviewBinding((CoordinatorLayout) rootView, binding_appbar,
          bottomBarrier, buttonWriteAReview, guideline, ivCloseImage, layoutProduct,
          layoutReviewImages, progressBar, ratingBar, reviewImagesViewer, roundedView, rvQuestions,
          rvReviews, stickyView, tabQuestions, tabReviews, tvProductTitle, tvReviewCount, tvTitle);
    }
    // Reached only through a break; if every view through ivCloseImage is found but layout_product
    // is not, id equals R.id.layout_product and the message reads "Missing required view with ID:
    // " followed by the package name and ":id/layout_product".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
