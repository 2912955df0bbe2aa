/*
 * Binds the reorder screen's view tree and gives typed access to twenty required children, from
 * the toolbar and product list to the notes field, totals, offer bar and two action buttons.
 * inflate builds the tree from R.layout.activity_reorder and hands it to bind. bind looks each
 * child up by id in the same order as the fields are declared and wraps the toolbar, no-internet
 * and no-data layouts in their own bindings. It constructs the instance only when every lookup
 * succeeds. All fields are final and set once in the private constructor. A missing id aborts
 * binding with a NullPointerException that names that id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityReorderBinding implements ViewBinding {
  /**
   * This is not a lookup result: it is the view passed to bind, cast to CoordinatorLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The nested toolbar layout is wrapped in its own binding, so its inner views are fields of
   * appbar.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Both action buttons are typed as HulkButton, so callers use that class directly without
   * casting.
   */
  @NonNull
  public final HulkButton buttonAddToCart;

  @NonNull
  public final HulkButton buttonReorder;

  /**
   * constraintLayout and container are two distinct ids, looked up separately, and both are typed
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed only as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The lookup in bind assigns the generic result to HulkEditText. A different widget class under
   * et_notes therefore fails with ClassCastException at that assignment, not with the missing-view
   * message.
   */
  @NonNull
  public final HulkEditText etNotes;

  @NonNull
  public final HulkTextView labelNotes;

  @NonNull
  public final HulkTextView labelTotal;

  /**
   * Wrapped in its own binding for the nested no-internet layout.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final MaterialCardView layoutNotes;

  /**
   * Wraps the nested no-data layout. tvPlaceHolder below is a separate id on this screen and is
   * looked up directly.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView reorderOfferBar;

  @NonNull
  public final RecyclerView rvProductsList;

  @NonNull
  public final LinearLayout stickyView;

  /**
   * The only plain TextView here; the other text fields are HulkTextView.
   */
  @NonNull
  public final TextView tvOfferBar;

  @NonNull
  public final HulkTextView tvPlaceHolder;

  @NonNull
  public final HulkTextView tvTotal;

  @NonNull
  public final LinearLayout viewOfferBar;

  /**
   * The argument order in bind must match this list exactly. Several neighbours share a type, such
   * as constraintLayout and container or labelNotes and labelTotal, so a swap would still compile
   * but would assign the wrong views.
   */
  private ActivityReorderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton buttonAddToCart,
      @NonNull HulkButton buttonReorder, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull HulkEditText etNotes,
      @NonNull HulkTextView labelNotes, @NonNull HulkTextView labelTotal,
      @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull MaterialCardView layoutNotes, @NonNull LayoutNoDataBinding layoutPlaceHolder,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView reorderOfferBar,
      @NonNull RecyclerView rvProductsList, @NonNull LinearLayout stickyView,
      @NonNull TextView tvOfferBar, @NonNull HulkTextView tvPlaceHolder,
      @NonNull HulkTextView tvTotal, @NonNull LinearLayout viewOfferBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddToCart = buttonAddToCart;
    this.buttonReorder = buttonReorder;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.divider = divider;
    this.etNotes = etNotes;
    this.labelNotes = labelNotes;
    this.labelTotal = labelTotal;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutNotes = layoutNotes;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.progressBar = progressBar;
    this.reorderOfferBar = reorderOfferBar;
    this.rvProductsList = rvProductsList;
    this.stickyView = stickyView;
    this.tvOfferBar = tvOfferBar;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvTotal = tvTotal;
    this.viewOfferBar = viewOfferBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated layout itself. The
    // parent, if given, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_reorder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // Lookups run in field-declaration order, so when several ids are absent, the earliest one
      // in that order is the one reported.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.buttonAddToCart;
      HulkButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.buttonReorder;
      HulkButton buttonReorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReorder == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_notes;
      HulkEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.label_notes;
      HulkTextView labelNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelNotes == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      HulkTextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The nested binding is created right after its host view is found and before the later
      // lookups run.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_notes;
      MaterialCardView layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reorder_offer_bar;
      MaterialCardView reorderOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (reorderOfferBar == null) {
        break missingId;
      }

      id = R.id.rvProductsList;
      RecyclerView rvProductsList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsList == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tv_offer_bar;
      TextView tvOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferBar == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      HulkTextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      HulkTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_offer_bar;
      LinearLayout viewOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityReorderBinding((CoordinatorLayout) rootView, binding_appbar,
          buttonAddToCart, buttonReorder, constraintLayout, container, divider, etNotes,
          labelNotes, labelTotal, binding_layoutNoInternet, layoutNotes, binding_layoutPlaceHolder,
          progressBar, reorderOfferBar, rvProductsList, stickyView, tvOfferBar, tvPlaceHolder,
          tvTotal, viewOfferBar);
    }
    // Worked case: if both R.id.divider and R.id.tvTotal are absent, id holds R.id.divider when
    // the block exits, so the message ends in id/divider. tvTotal is reported only once divider is
    // present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
