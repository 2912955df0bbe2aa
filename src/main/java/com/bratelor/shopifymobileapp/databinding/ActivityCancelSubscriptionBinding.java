/*
 * Binds the cancel-subscription screen: a toolbar include, a HulkButton, a card for another
 * reason, a HulkEditText for notes, a LinearLayout container and a reason Spinner. inflate only
 * creates the view tree and hands it to bind. bind looks up each child in turn and either returns
 * the finished binding or throws, naming the first missing ID. Fields are final and public, so
 * callers read and wire the views directly, while the root is reachable only through getRoot.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;

public final class ActivityCancelSubscriptionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the passed root to that class before
   * constructing the binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton btnCancel;

  @NonNull
  public final MaterialCardView cardOtherReason;

  @NonNull
  public final HulkEditText etNotes;

  @NonNull
  public final LinearLayout linearLayoutCancelSubscription;

  @NonNull
  public final Spinner spinnerReason;

  private ActivityCancelSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton btnCancel,
      @NonNull MaterialCardView cardOtherReason, @NonNull HulkEditText etNotes,
      @NonNull LinearLayout linearLayoutCancelSubscription, @NonNull Spinner spinnerReason) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.cardOtherReason = cardOtherReason;
    this.etNotes = etNotes;
    this.linearLayoutCancelSubscription = linearLayoutCancelSubscription;
    this.spinnerReason = spinnerReason;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated; attaching is done separately below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required view is checked in field order; the first null jumps past the return with id
    // still set to that view's ID.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.btn_cancel;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID but a different class throws ClassCastException instead of the missing-ID
      // exception.
      HulkButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.card_other_reason;
      MaterialCardView cardOtherReason = ViewBindings.findChildViewById(rootView, 
          id);
      if (cardOtherReason == null) {
        break missingId;
      }

      id = R.id.et_notes;
      HulkEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.linearLayoutCancelSubscription;
      LinearLayout linearLayoutCancelSubscription = ViewBindings.findChildViewById(rootView, 
          id);
      if (linearLayoutCancelSubscription == null) {
        break missingId;
      }

      id = R.id.spinner_reason;
      Spinner spinnerReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReason == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityCancelSubscriptionBinding((CoordinatorLayout) rootView, binding_appbar,
          btnCancel, cardOtherReason, etNotes, linearLayoutCancelSubscription, spinnerReason);
    }
    // Example: if every view exists except spinner_reason, id equals R.id.spinner_reason here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
