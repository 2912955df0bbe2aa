/*
 * Gives typed access to the fifteen child views of the item_my_orders layout, whose root is a
 * MaterialCardView. The children are two HulkButtons, a divider, a Guideline, a LinearLayout and
 * ten HulkTextViews. inflate builds the layout and passes its root to bind, which looks the
 * children up one at a time in a fixed order. The first id that cannot be found stops the lookups
 * and produces a NullPointerException naming it. Otherwise every field is filled with a non-null
 * view and never changes.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemMyOrdersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HulkButton buttonReOrder;

  @NonNull
  public final HulkButton buttonViewDetails;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HulkTextView labelBillAmount;

  @NonNull
  public final HulkTextView labelOrderDate;

  @NonNull
  public final HulkTextView labelOrderNo;

  @NonNull
  public final HulkTextView labelOrderStatus;

  @NonNull
  public final HulkTextView labelTotalItems;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final HulkTextView tvBillAmount;

  @NonNull
  public final HulkTextView tvOrderDate;

  @NonNull
  public final HulkTextView tvOrderNo;

  @NonNull
  public final HulkTextView tvOrderStatus;

  @NonNull
  public final HulkTextView tvTotalItems;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private ItemMyOrdersBinding(@NonNull MaterialCardView rootView,
      @NonNull HulkButton buttonReOrder, @NonNull HulkButton buttonViewDetails,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull HulkTextView labelBillAmount,
      @NonNull HulkTextView labelOrderDate, @NonNull HulkTextView labelOrderNo,
      @NonNull HulkTextView labelOrderStatus, @NonNull HulkTextView labelTotalItems,
      @NonNull LinearLayout stickyView, @NonNull HulkTextView tvBillAmount,
      @NonNull HulkTextView tvOrderDate, @NonNull HulkTextView tvOrderNo,
      @NonNull HulkTextView tvOrderStatus, @NonNull HulkTextView tvTotalItems) {
    this.rootView = rootView;
    this.buttonReOrder = buttonReOrder;
    this.buttonViewDetails = buttonViewDetails;
    this.divider = divider;
    this.guideline = guideline;
    this.labelBillAmount = labelBillAmount;
    this.labelOrderDate = labelOrderDate;
    this.labelOrderNo = labelOrderNo;
    this.labelOrderStatus = labelOrderStatus;
    this.labelTotalItems = labelTotalItems;
    this.stickyView = stickyView;
    this.tvBillAmount = tvBillAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalItems = tvTotalItems;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets it size the card from the parent's
    // layout params. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, if button_view_details is absent, buttonReOrder is found, id
    // becomes R.id.button_view_details, that lookup returns null, and the message below names that
    // id while the remaining thirteen ids are never tried.
    missingId: {
      id = R.id.button_re_order;
      // The lookup searches beneath rootView, and its result is assigned straight to HulkButton,
      // so a view with this id but of another type fails with a ClassCastException rather than
      // being reported as missing.
      HulkButton buttonReOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReOrder == null) {
        break missingId;
      }

      id = R.id.button_view_details;
      HulkButton buttonViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label_bill_amount;
      HulkTextView labelBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelBillAmount == null) {
        break missingId;
      }

      id = R.id.label_order_date;
      HulkTextView labelOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderDate == null) {
        break missingId;
      }

      id = R.id.label_order_no;
      HulkTextView labelOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderNo == null) {
        break missingId;
      }

      id = R.id.label_order_status;
      HulkTextView labelOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderStatus == null) {
        break missingId;
      }

      id = R.id.label_total_items;
      HulkTextView labelTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalItems == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      HulkTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      HulkTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      HulkTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      HulkTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_items;
      HulkTextView tvTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItems == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed. The cast requires the layout root
      // to be a MaterialCardView.
      return new ItemMyOrdersBinding((MaterialCardView) rootView, buttonReOrder, buttonViewDetails,
          divider, guideline, labelBillAmount, labelOrderDate, labelOrderNo, labelOrderStatus,
          labelTotalItems, stickyView, tvBillAmount, tvOrderDate, tvOrderNo, tvOrderStatus,
          tvTotalItems);
    }
    // The resource name is resolved only on the failure path, from whichever id the block stopped
    // at, and becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
