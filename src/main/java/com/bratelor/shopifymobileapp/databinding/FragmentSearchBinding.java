/*
 * Binds the search screen's layout to typed fields. inflate reads R.layout.fragment_search and
 * passes the root to bind, which looks up sixteen descendants by id and wraps two included
 * sub-layouts in their own binding objects. Callers either inflate a new view or call bind on a
 * root that is already inflated. Both paths end in the private constructor, so each public field
 * is assigned once from a value already checked for null. If any required view is absent, bind
 * stops at the first one in its lookup order and throws instead of returning a partial binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoSearch;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLoader;

  /**
   * Holds the binding of an included layout, not a View. That layout's own views and its root are
   * reached through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final LinearLayout layoutSorting;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFacets;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final HulkTextView tvFacet;

  @NonNull
  public final HulkTextView tvFilter;

  @NonNull
  public final HulkTextView tvSort;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoSearch,
      @NonNull ConstraintLayout constraintSearch, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutLoader, @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull LayoutNoDataBinding layoutPlaceHolder, @NonNull LinearLayout layoutSorting,
      @NonNull ContentLoadingProgressBar loader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFacets, @NonNull RecyclerView rvProductList,
      @NonNull RecyclerView rvSuggestions, @NonNull HulkTextView tvFacet,
      @NonNull HulkTextView tvFilter, @NonNull HulkTextView tvSort) {
    this.rootView = rootView;
    this.autoSearch = autoSearch;
    this.constraintSearch = constraintSearch;
    this.divider = divider;
    this.ivClose = ivClose;
    this.layoutLoader = layoutLoader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutSorting = layoutSorting;
    this.loader = loader;
    this.progressBar = progressBar;
    this.rvFacets = rvFacets;
    this.rvProductList = rvProductList;
    this.rvSuggestions = rvSuggestions;
    this.tvFacet = tvFacet;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, the inflater builds
   * no LayoutParams for the root from the root's layout_* attributes.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent is used only to build the root's LayoutParams.
    // Attaching here would make the inflater return the parent instead of the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup so that, on a break, it still names the view just found
      // missing. For example, if auto_search exists but constraint_search does not, id holds
      // R.id.constraint_search when control reaches the throw.
      id = R.id.auto_search;
      AppCompatAutoCompleteTextView autoSearch = ViewBindings.findChildViewById(rootView, id);
      if (autoSearch == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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
      // The included layout's root is found as a plain View and then passed to its own binding's
      // bind, which builds the nested binding object.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.layout_sorting;
      LinearLayout layoutSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSorting == null) {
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

      id = R.id.rv_facets;
      RecyclerView rvFacets = ViewBindings.findChildViewById(rootView, id);
      if (rvFacets == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_facet;
      HulkTextView tvFacet = ViewBindings.findChildViewById(rootView, id);
      if (tvFacet == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      HulkTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      HulkTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view.
      return new FragmentSearchBinding((ConstraintLayout) rootView, autoSearch, constraintSearch,
          divider, ivClose, layoutLoader, binding_layoutNoInternet, binding_layoutPlaceHolder,
          layoutSorting, loader, progressBar, rvFacets, rvProductList, rvSuggestions, tvFacet,
          tvFilter, tvSort);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout without a required id fails when bound rather
    // than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
