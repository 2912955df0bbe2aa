/*
 * Binds the product_image_viewer layout: a ConstraintLayout root holding a Guideline, a close
 * image, a RecyclerView and a ViewPager. The root is also exposed as constrainImageViewer, so that
 * field and getRoot return the same view. inflate creates the tree and passes it to bind. bind
 * checks the four children by ID and stores them through the private constructor. The Guideline is
 * looked up and required like any other child, even though it only positions other views.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratelor.shopifymobileapp.R;

public final class ProductImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainImageViewer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final ViewPager viewPagerImageViewer;

  private ProductImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainImageViewer, @NonNull Guideline guideLine,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvProductImage,
      @NonNull ViewPager viewPagerImageViewer) {
    this.rootView = rootView;
    this.constrainImageViewer = constrainImageViewer;
    this.guideLine = guideLine;
    this.ivClose = ivClose;
    this.rvProductImage = rvProductImage;
    this.viewPagerImageViewer = viewPagerImageViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. The addView below attaches the root
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageViewerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The root is constrainImageViewer itself, so it is never looked up. A root of another type
      // throws ClassCastException here, before the missing-view checks.
      ConstraintLayout constrainImageViewer = (ConstraintLayout) rootView;

      // Lookups run guideLine, iv_close, rvProductImage, viewPagerImageViewer, and the first null
      // ends the block. A layout lacking both iv_close and the ViewPager is reported as missing
      // iv_close.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.viewPagerImageViewer;
      ViewPager viewPagerImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageViewer == null) {
        break missingId;
      }

      return new ProductImageViewerBinding((ConstraintLayout) rootView, constrainImageViewer,
          guideLine, ivClose, rvProductImage, viewPagerImageViewer);
    }
    // The ID left in id is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
