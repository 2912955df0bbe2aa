/*
 * Holds typed references to the views of the item_recharge_subscription layout, whose root is a
 * MaterialCardView containing one HulkButton and seven HulkTextViews. A caller gets an instance
 * through one of the two inflate overloads, or by passing an already inflated root to bind. bind
 * is the single path to the private constructor and checks each of the eight ids in turn, so a
 * returned binding never holds a null view. Each reference is final, so one binding stays tied to
 * one view tree.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemRechargeSubscriptionBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view that the inflate overloads attach to a parent,
   * and the one whose children bind searches.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HulkButton btnStatus;

  @NonNull
  public final HulkTextView tvCancelReason;

  @NonNull
  public final HulkTextView tvNextShipping;

  @NonNull
  public final HulkTextView tvOrderDate;

  @NonNull
  public final HulkTextView tvOrderNumber;

  @NonNull
  public final HulkTextView tvProductName;

  @NonNull
  public final HulkTextView tvStatus;

  @NonNull
  public final HulkTextView tvTotalPrice;

  private ItemRechargeSubscriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull HulkButton btnStatus, @NonNull HulkTextView tvCancelReason,
      @NonNull HulkTextView tvNextShipping, @NonNull HulkTextView tvOrderDate,
      @NonNull HulkTextView tvOrderNumber, @NonNull HulkTextView tvProductName,
      @NonNull HulkTextView tvStatus, @NonNull HulkTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.tvCancelReason = tvCancelReason;
    this.tvNextShipping = tvNextShipping;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the card is created with no parent, so it is
    // neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the card itself. Passing attachToParent straight to
    // the inflater would return the parent instead, and the cast in bind would then receive the
    // parent.
    View root = inflater.inflate(R.layout.item_recharge_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from btn_status first to tv_total_price last. If tv_status is missing, for
    // example, six lookups succeed, id is left at R.id.tv_status, and control skips the
    // constructor and goes to the throw below.
    missingId: {
      id = R.id.btn_status;
      HulkButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      HulkTextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_next_shipping;
      HulkTextView tvNextShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvNextShipping == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      HulkTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      HulkTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      HulkTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      HulkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      HulkTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ItemRechargeSubscriptionBinding((MaterialCardView) rootView, btnStatus,
          tvCancelReason, tvNextShipping, tvOrderDate, tvOrderNumber, tvProductName, tvStatus,
          tvTotalPrice);
    }
    // Only the first absent id is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
