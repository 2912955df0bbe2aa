/*
 * Binds the wish-list screen's layout. inflate reads R.layout.fragment_wish_list and passes the
 * root to bind, which collects a loader row, two progress views and the list, plus three included
 * sub-layouts wrapped in their own bindings. The root also serves as constraintLayout, so that
 * field and getRoot return the same object. The first view missing in lookup order stops bind with
 * an exception that names its id.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * This field, viewNoInternet and viewNoLogin hold nested bindings of included layouts, not
   * Views. Their inner views are read through those objects.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final LayoutNoInternetBinding viewNoInternet;

  @NonNull
  public final LayoutNoLoginBinding viewNoLogin;

  private FragmentWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout layoutLoader,
      @NonNull LayoutNoDataBinding layoutPlaceHolder,
      @NonNull ContentLoadingProgressBar loader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWishList, @NonNull LayoutNoInternetBinding viewNoInternet,
      @NonNull LayoutNoLoginBinding viewNoLogin) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutLoader = layoutLoader;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.loader = loader;
    this.progressBar = progressBar;
    this.rvWishList = rvWishList;
    this.viewNoInternet = viewNoInternet;
    this.viewNoLogin = viewNoLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup, so this step can never break out of the block. A root that is
      // not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and id is updated before each one, so the exception names
      // the first view found missing.
      id = R.id.layoutLoader;
      LinearLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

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

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_viewNoInternet = LayoutNoInternetBinding.bind(viewNoInternet);

      id = R.id.view_no_login;
      View viewNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLogin == null) {
        break missingId;
      }
      LayoutNoLoginBinding binding_viewNoLogin = LayoutNoLoginBinding.bind(viewNoLogin);

      // Reached only after all seven lookups succeed and the three included views have been
      // wrapped in their binding types.
      return new FragmentWishListBinding((ConstraintLayout) rootView, constraintLayout, layoutLoader,
          binding_layoutPlaceHolder, loader, progressBar, rvWishList, binding_viewNoInternet,
          binding_viewNoLogin);
    }
    // Builds the message from the failed id. For example, a layout lacking view_no_login reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
