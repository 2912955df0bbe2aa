/*
 * Maps the activity_order_tracker layout onto final fields: a toolbar include and a no-internet
 * include, each wrapped in its own binding, plus a ConstraintLayout, a FrameLayout, a ProgressBar,
 * three RecyclerViews and eight HulkTextView labels. The inflate overloads inflate the layout and
 * delegate to bind, which performs one id lookup per field in declaration order and stops at the
 * first absent view. Only a complete set reaches the private constructor, so code holding an
 * instance can use every field without null checks. Nothing is refreshed after binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityOrderTrackerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flLocation;

  /**
   * A binding for an included layout, not a raw view; the include's own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutNoInternetBinding internetView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderImages;

  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final RecyclerView rvShippingInfo;

  @NonNull
  public final HulkTextView txtCarrier;

  @NonNull
  public final HulkTextView txtCarrierName;

  @NonNull
  public final HulkTextView txtLocation;

  @NonNull
  public final HulkTextView txtLocationName;

  @NonNull
  public final HulkTextView txtPackageContent;

  @NonNull
  public final HulkTextView txtShippingInfo;

  @NonNull
  public final HulkTextView txtTrack;

  @NonNull
  public final HulkTextView txtTrackId;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityOrderTrackerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flLocation, @NonNull LayoutNoInternetBinding internetView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOrderImages,
      @NonNull RecyclerView rvOrderStatus, @NonNull RecyclerView rvShippingInfo,
      @NonNull HulkTextView txtCarrier, @NonNull HulkTextView txtCarrierName,
      @NonNull HulkTextView txtLocation, @NonNull HulkTextView txtLocationName,
      @NonNull HulkTextView txtPackageContent, @NonNull HulkTextView txtShippingInfo,
      @NonNull HulkTextView txtTrack, @NonNull HulkTextView txtTrackId) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.flLocation = flLocation;
    this.internetView = internetView;
    this.progressBar = progressBar;
    this.rvOrderImages = rvOrderImages;
    this.rvOrderStatus = rvOrderStatus;
    this.rvShippingInfo = rvShippingInfo;
    this.txtCarrier = txtCarrier;
    this.txtCarrierName = txtCarrierName;
    this.txtLocation = txtLocation;
    this.txtLocationName = txtLocationName;
    this.txtPackageContent = txtPackageContent;
    this.txtShippingInfo = txtShippingInfo;
    this.txtTrack = txtTrack;
    this.txtTrackId = txtTrackId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-supplied layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent. Attaching happens on the next lines instead, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_order_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is only checked for presence here. Its inner views are handled by
      // LayoutToolbarBinding.bind, and any exception from that call propagates out of this method
      // unchanged rather than through the missingId path.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      // The resource id uses an underscore while the field does not. A failure message reports the
      // resource name, so it shows constraint_layout, not constraintLayout.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flLocation;
      FrameLayout flLocation = ViewBindings.findChildViewById(rootView, id);
      if (flLocation == null) {
        break missingId;
      }

      id = R.id.internetView;
      View internetView = ViewBindings.findChildViewById(rootView, id);
      if (internetView == null) {
        break missingId;
      }
      // Same pattern as appbar: the included root is found by id and wrapped before later lookups
      // run. A missing internetView therefore stops binding before progressBar is searched.
      LayoutNoInternetBinding binding_internetView = LayoutNoInternetBinding.bind(internetView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOrderImages;
      RecyclerView rvOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderImages == null) {
        break missingId;
      }

      id = R.id.rvOrderStatus;
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.rvShippingInfo;
      RecyclerView rvShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingInfo == null) {
        break missingId;
      }

      id = R.id.txtCarrier;
      // findChildViewById is generic, and its target type is inferred from the declared variable.
      // A view with this id but of another class throws ClassCastException here rather than
      // reaching the null check.
      HulkTextView txtCarrier = ViewBindings.findChildViewById(rootView, id);
      if (txtCarrier == null) {
        break missingId;
      }

      id = R.id.txtCarrierName;
      HulkTextView txtCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarrierName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      HulkTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      HulkTextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtPackageContent;
      HulkTextView txtPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageContent == null) {
        break missingId;
      }

      id = R.id.txtShippingInfo;
      HulkTextView txtShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingInfo == null) {
        break missingId;
      }

      id = R.id.txtTrack;
      HulkTextView txtTrack = ViewBindings.findChildViewById(rootView, id);
      if (txtTrack == null) {
        break missingId;
      }

      id = R.id.txtTrackId;
      HulkTextView txtTrackId = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackId == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here. A layout whose root is another type passes all
      // lookups and then fails with ClassCastException.
      return new ActivityOrderTrackerBinding((CoordinatorLayout) rootView, binding_appbar,
          constraintLayout, flLocation, binding_internetView, progressBar, rvOrderImages,
          rvOrderStatus, rvShippingInfo, txtCarrier, txtCarrierName, txtLocation, txtLocationName,
          txtPackageContent, txtShippingInfo, txtTrack, txtTrackId);
    }
    // By this point id names the lookup that returned null, and the NullPointerException message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
