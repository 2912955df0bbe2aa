/*
 * Binds the address list screen layout to typed fields. inflate inflates the layout detached and
 * optionally adds it to a parent, then hands the root to bind. bind finds each required child by
 * id in a fixed order and stops at the first one absent. The toolbar, no-internet and placeholder
 * children are wrapped in their own nested bindings. container is the root itself, so it needs no
 * lookup. The finished binding holds every view, and getRoot returns the same CoordinatorLayout
 * that container refers to.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton buttonAddAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final HulkTextView labelOR;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final RecyclerView listAddresses;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAddressListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton buttonAddAddress,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout container,
      @NonNull HulkTextView labelOR, @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull LayoutNoDataBinding layoutPlaceHolder, @NonNull RecyclerView listAddresses,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddAddress = buttonAddAddress;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.labelOR = labelOR;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.listAddresses = listAddresses;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is requested. This keeps the
    // returned root as the layout's own view, which bind needs, rather than the parent that an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found, so a missing appbar is reported by name
      // before LayoutToolbarBinding.bind ever runs.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.buttonAddAddress;
      HulkButton buttonAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, so this field can never be the cause of
      // the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.labelOR;
      HulkTextView labelOR = ViewBindings.findChildViewById(rootView, id);
      if (labelOR == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The included no-internet layout is found as a plain View and then bound, giving access to
      // its children through binding_layoutNoInternet.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.listAddresses;
      RecyclerView listAddresses = ViewBindings.findChildViewById(rootView, id);
      if (listAddresses == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed both as the root and as container, so both fields point at the same
      // CoordinatorLayout.
      return new ActivityAddressListBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonAddAddress, constraintLayout, container, labelOR, binding_layoutNoInternet,
          binding_layoutPlaceHolder, listAddresses, progressBar);
    }
    // id holds the last id tried before the break. For example, if both buttonAddAddress and
    // progressBar are missing, the break happens at buttonAddAddress, so only that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
