/*
 * Binds the activity_wallet layout and exposes its views as public final fields, two of which are
 * nested bindings for included layouts: the toolbar as a LayoutToolbarBinding and a placeholder as
 * a LayoutNoDataBinding. The rest are plain widgets: a HulkButton, a Material Slider, four
 * HulkTextViews, a ProgressBar, a RecyclerView and a ConstraintLayout. inflate creates the view
 * tree and hands it to bind, which resolves the IDs one after another and throws on the first one
 * absent, so any returned instance has every field set.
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

import com.google.android.material.slider.Slider;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton btnCheckout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Slider creditSlider;

  @NonNull
  public final HulkTextView labelDiscounts;

  @NonNull
  public final HulkTextView labelTotalCredit;

  @NonNull
  public final HulkTextView labelTransactions;

  /**
   * Typed as a binding rather than a View, so the placeholder's own children are reached through
   * this field's members.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final HulkTextView tvCheckoutAmount;

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent below only when
    // attachToParent is true, so the method returns the layout root either way.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton btnCheckout,
      @NonNull ConstraintLayout constraintLayout, @NonNull Slider creditSlider,
      @NonNull HulkTextView labelDiscounts, @NonNull HulkTextView labelTotalCredit,
      @NonNull HulkTextView labelTransactions, @NonNull LayoutNoDataBinding layoutPlaceHolder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTransactions,
      @NonNull HulkTextView tvCheckoutAmount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheckout = btnCheckout;
    this.constraintLayout = constraintLayout;
    this.creditSlider = creditSlider;
    this.labelDiscounts = labelDiscounts;
    this.labelTotalCredit = labelTotalCredit;
    this.labelTransactions = labelTransactions;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.progressBar = progressBar;
    this.rvTransactions = rvTransactions;
    this.tvCheckoutAmount = tvCheckoutAmount;
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that lookup's ID, which
    // the code after the block turns into the error message.
    missingId: {
      View appbar;
      id = R.id.appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.btn_checkout;
      HulkButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.credit_slider;
      Slider creditSlider = ViewBindings.findChildViewById(rootView, id);
      if (creditSlider == null) {
        break missingId;
      }

      id = R.id.label_discounts;
      HulkTextView labelDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscounts == null) {
        break missingId;
      }

      id = R.id.label_total_credit;
      HulkTextView labelTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalCredit == null) {
        break missingId;
      }

      id = R.id.label_transactions;
      HulkTextView labelTransactions = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactions == null) {
        break missingId;
      }

      id = R.id.layout_place_holder;
      // Found as a plain View because only its subtree is needed here; LayoutNoDataBinding.bind
      // then resolves the children inside it, so the include's root must carry the ID
      // layout_place_holder for this lookup to succeed.
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_checkout_amount;
      HulkTextView tvCheckoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAmount == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; four of them are HulkTextViews, so
      // a swap would compile yet bind the wrong views.
      return new ActivityWalletBinding((CoordinatorLayout) rootView, binding_appbar, btnCheckout,
          constraintLayout, creditSlider, labelDiscounts, labelTotalCredit, labelTransactions,
          binding_layoutPlaceHolder, progressBar, rvTransactions, tvCheckoutAmount);
    }
    // For example, if btn_checkout is found but constraint_layout is not, id still equals
    // R.id.constraint_layout and the message ends with the resource name for that ID, such as the
    // package name followed by ":id/constraint_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
