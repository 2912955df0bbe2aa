/*
 * Turns the orders screen layout into typed references, with a CoordinatorLayout as root. inflate
 * builds the tree and hands the root to bind, which looks up each required id in order. Three
 * included layouts are found as plain views and wrapped by their own binding classes, so this
 * binding holds nested bindings for them. The first id that is absent stops the lookup and raises
 * a NullPointerException naming it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view: reach the toolbar's children through it, and its root
   * through getRoot.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled from the root itself in bind, so it is the same CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout layoutLoader;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final RecyclerView listOrders;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMyOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout layoutLoader,
      @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull LayoutNoDataBinding layoutPlaceHolder, @NonNull RecyclerView listOrders,
      @NonNull ContentLoadingProgressBar loader, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.listOrders = listOrders;
    this.loader = loader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters, and
    // attaching, when requested, happens through addView afterwards.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind checks that included layout's own required ids, so it can throw its own
      // missing-view error before the lookups below run.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself, taken without a lookup, so it needs no null check; a root of another type
      // fails here with a ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.layoutLoader;
      LinearLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.listOrders;
      RecyclerView listOrders = ViewBindings.findChildViewById(rootView, id);
      if (listOrders == null) {
        break missingId;
      }

      id = R.id.loader;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind has succeeded.
      return new ActivityMyOrdersBinding((CoordinatorLayout) rootView, binding_appbar, constraintLayout,
          container, layoutLoader, binding_layoutNoInternet, binding_layoutPlaceHolder, listOrders,
          loader, progressBar);
    }
    // id still holds the id that failed, because each lookup stores its id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
