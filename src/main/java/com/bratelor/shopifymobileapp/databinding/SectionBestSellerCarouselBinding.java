/*
 * Binds the best-seller carousel section: a ViewPager2 and three HulkTextViews sit under a
 * ConstraintLayout root. Inflating feeds bind, which checks four ids in field order and builds the
 * object only if each one resolves. The root is also exposed publicly as mainLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionBestSellerCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView buttonViewAll;

  @NonNull
  public final HulkTextView labelBestSeller;

  /**
   * This is the same object as the private rootView, so mainLayout and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ViewPager2 slideList;

  @NonNull
  public final HulkTextView tvSubtitle;

  private SectionBestSellerCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkTextView buttonViewAll, @NonNull HulkTextView labelBestSeller,
      @NonNull ConstraintLayout mainLayout, @NonNull ViewPager2 slideList,
      @NonNull HulkTextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.labelBestSeller = labelBestSeller;
    this.mainLayout = mainLayout;
    this.slideList = slideList;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBestSellerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so the section root, not the parent, is what gets bound.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.section_best_seller_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBestSellerCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.buttonViewAll;
      HulkTextView buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      id = R.id.label_best_seller;
      HulkTextView labelBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (labelBestSeller == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is simply cast and no id is
      // recorded. A root of the wrong type throws ClassCastException here, before slide_list and
      // tv_subtitle are even checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.slide_list;
      ViewPager2 slideList = ViewBindings.findChildViewById(rootView, id);
      if (slideList == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      HulkTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same object. This point is reached only after all four
      // child lookups succeed.
      return new SectionBestSellerCarouselBinding((ConstraintLayout) rootView, buttonViewAll,
          labelBestSeller, mainLayout, slideList, tvSubtitle);
    }
    // Names the first of buttonViewAll, label_best_seller, slide_list and tv_subtitle that was
    // missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
