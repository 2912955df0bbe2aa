/*
 * Wraps the section_recently_viewed layout, whose FrameLayout root holds three included sections.
 * bind finds each include by id and passes the found view to that section's own bind, so three of
 * the fields hold nested binding objects rather than views. The remaining field, mainLayout, is
 * the root itself. If any include is missing, bind throws and no instance is created.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class SectionRecentlyViewedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included carousel subtree, not a View.
   */
  @NonNull
  public final SectionBestSellerCarouselBinding carouselLayout;

  @NonNull
  public final SectionFeaturedCollectionGridBinding gridLayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final SectionFeaturedCollectionBinding sliderLayout;

  private SectionRecentlyViewedBinding(@NonNull FrameLayout rootView,
      @NonNull SectionBestSellerCarouselBinding carouselLayout,
      @NonNull SectionFeaturedCollectionGridBinding gridLayout, @NonNull FrameLayout mainLayout,
      @NonNull SectionFeaturedCollectionBinding sliderLayout) {
    this.rootView = rootView;
    this.carouselLayout = carouselLayout;
    this.gridLayout = gridLayout;
    this.mainLayout = mainLayout;
    this.sliderLayout = sliderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_recently_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecentlyViewedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first included layout that is missing.
    int id;
    missingId: {
      // carousel_layout, grid_layout and slider_layout are checked in that order, which decides
      // which id is reported when several are missing.
      id = R.id.carousel_layout;
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      // The nested bind runs before grid_layout is looked up. Any failure inside the carousel's
      // own binding therefore surfaces before a missing grid_layout could be reported.
      SectionBestSellerCarouselBinding binding_carouselLayout = SectionBestSellerCarouselBinding.bind(carouselLayout);

      id = R.id.grid_layout;
      View gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }
      SectionFeaturedCollectionGridBinding binding_gridLayout = SectionFeaturedCollectionGridBinding.bind(gridLayout);

      // mainLayout is the root cast directly, with no lookup. A root that is not a FrameLayout
      // throws ClassCastException here, but only after the carousel and grid bindings have already
      // succeeded.
      FrameLayout mainLayout = (FrameLayout) rootView;

      // slider_layout is the last lookup; reaching it means both earlier includes were found and
      // bound.
      id = R.id.slider_layout;
      View sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }
      SectionFeaturedCollectionBinding binding_sliderLayout = SectionFeaturedCollectionBinding.bind(sliderLayout);

      // mainLayout and rootView are the same view, so getRoot and the mainLayout field return one
      // object.
      return new SectionRecentlyViewedBinding((FrameLayout) rootView, binding_carouselLayout,
          binding_gridLayout, mainLayout, binding_sliderLayout);
    }
    // id can only hold one of the three include ids here, because mainLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
