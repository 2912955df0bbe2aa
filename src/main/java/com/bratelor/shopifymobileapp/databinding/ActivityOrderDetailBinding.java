/*
 * Holds typed references to the views of the activity_order_detail layout so callers can reach
 * them without repeated lookups. A caller gets an instance either by inflating that layout through
 * one of the two inflate methods or by passing an already inflated root to bind, and both inflate
 * paths end in bind. bind resolves each required view by ID in a fixed order, builds the nested
 * toolbar binding for appbar, and hands every reference to the private constructor, which stores
 * them in final fields. If any required view is absent, bind throws instead of returning a partly
 * filled object, so every view-typed field of a returned instance refers to a view that was found.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Instances do not change after construction: every reference is final and is set once by the
 * private constructor, which only bind calls.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * CoordinatorLayout, so it is the layout's top-level view rather than one found by ID.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Barrier and Guideline fields are ConstraintLayout helper views used for positioning, and bind
   * requires them to be present just like the visible views.
   */
  @NonNull
  public final Barrier addressBarrier;

  /**
   * Unlike the other fields this is a nested binding, built in bind from the view with ID appbar,
   * so the toolbar's own child views are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * The HulkButton fields are only looked up by ID. This class attaches no listeners or state to
   * them, so their behaviour is set up by whoever uses the binding.
   */
  @NonNull
  public final HulkButton buttonCancelOrder;

  @NonNull
  public final HulkButton buttonReorder;

  @NonNull
  public final HulkButton buttonReturnPrime;

  @NonNull
  public final HulkButton buttonTrackOrder;

  @NonNull
  public final MaterialCardView cardOrderAmount;

  @NonNull
  public final MaterialCardView cardOrderBill;

  @NonNull
  public final MaterialCardView cardOst;

  @NonNull
  public final MaterialCardView cardShippingInfo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View because bind looks them up as View; a caller needing a more specific type
   * must cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerButtons;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineCardOrderBill;

  @NonNull
  public final MaterialCardView itemsCard;

  @NonNull
  public final HulkTextView labelAppliedCoupon;

  @NonNull
  public final HulkTextView labelBillingInfo;

  @NonNull
  public final HulkTextView labelOrderDate;

  @NonNull
  public final HulkTextView labelOrderStatus;

  @NonNull
  public final HulkTextView labelOrderTotal;

  @NonNull
  public final HulkTextView labelOrderTracker;

  @NonNull
  public final HulkTextView labelShipping;

  @NonNull
  public final HulkTextView labelShippingInfo;

  @NonNull
  public final HulkTextView labelTax;

  @NonNull
  public final HulkTextView labelTotalPaid;

  @NonNull
  public final LinearLayout layoutAboutOrderButtons;

  @NonNull
  public final LinearLayout layoutTrackOrderButtons;

  /**
   * The RecyclerView fields are handed out exactly as found; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final RecyclerView rvOst;

  @NonNull
  public final RecyclerView rvShippingInfo;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Barrier statusBarrier;

  @NonNull
  public final HulkTextView tvAppliedCoupon;

  @NonNull
  public final HulkTextView tvBillingAddress;

  @NonNull
  public final HulkTextView tvBillingName;

  @NonNull
  public final HulkTextView tvOrderDate;

  @NonNull
  public final HulkTextView tvOrderStatus;

  @NonNull
  public final HulkTextView tvShipping;

  @NonNull
  public final HulkTextView tvShippingAddress;

  @NonNull
  public final HulkTextView tvShippingName;

  @NonNull
  public final HulkTextView tvSubtotal;

  @NonNull
  public final HulkTextView tvTax;

  @NonNull
  public final HulkTextView tvTotalPaid;

  @NonNull
  public final HulkTextView txtShippingInfo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance. It performs no checks of its own and
   * relies on bind having already rejected missing views. The parameter order must match the
   * argument order at the bind call: many parameters share a type, such as the HulkTextView ones,
   * so a swap would still compile but wire the wrong view to a field.
   */
  private ActivityOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier addressBarrier, @NonNull LayoutToolbarBinding appbar,
      @NonNull HulkButton buttonCancelOrder, @NonNull HulkButton buttonReorder,
      @NonNull HulkButton buttonReturnPrime, @NonNull HulkButton buttonTrackOrder,
      @NonNull MaterialCardView cardOrderAmount, @NonNull MaterialCardView cardOrderBill,
      @NonNull MaterialCardView cardOst, @NonNull MaterialCardView cardShippingInfo,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider2, @NonNull View divider3,
      @NonNull View dividerButtons, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineCardOrderBill, @NonNull MaterialCardView itemsCard,
      @NonNull HulkTextView labelAppliedCoupon, @NonNull HulkTextView labelBillingInfo,
      @NonNull HulkTextView labelOrderDate, @NonNull HulkTextView labelOrderStatus,
      @NonNull HulkTextView labelOrderTotal, @NonNull HulkTextView labelOrderTracker,
      @NonNull HulkTextView labelShipping, @NonNull HulkTextView labelShippingInfo,
      @NonNull HulkTextView labelTax, @NonNull HulkTextView labelTotalPaid,
      @NonNull LinearLayout layoutAboutOrderButtons, @NonNull LinearLayout layoutTrackOrderButtons,
      @NonNull RecyclerView rvOrderItems, @NonNull RecyclerView rvOst,
      @NonNull RecyclerView rvShippingInfo, @NonNull Space spacer,
      @NonNull Barrier statusBarrier, @NonNull HulkTextView tvAppliedCoupon,
      @NonNull HulkTextView tvBillingAddress, @NonNull HulkTextView tvBillingName,
      @NonNull HulkTextView tvOrderDate, @NonNull HulkTextView tvOrderStatus,
      @NonNull HulkTextView tvShipping, @NonNull HulkTextView tvShippingAddress,
      @NonNull HulkTextView tvShippingName, @NonNull HulkTextView tvSubtotal,
      @NonNull HulkTextView tvTax, @NonNull HulkTextView tvTotalPaid,
      @NonNull HulkTextView txtShippingInfo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.addressBarrier = addressBarrier;
    this.appbar = appbar;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonReorder = buttonReorder;
    this.buttonReturnPrime = buttonReturnPrime;
    this.buttonTrackOrder = buttonTrackOrder;
    this.cardOrderAmount = cardOrderAmount;
    this.cardOrderBill = cardOrderBill;
    this.cardOst = cardOst;
    this.cardShippingInfo = cardShippingInfo;
    this.constraintLayout = constraintLayout;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerButtons = dividerButtons;
    this.guideline2 = guideline2;
    this.guidelineCardOrderBill = guidelineCardOrderBill;
    this.itemsCard = itemsCard;
    this.labelAppliedCoupon = labelAppliedCoupon;
    this.labelBillingInfo = labelBillingInfo;
    this.labelOrderDate = labelOrderDate;
    this.labelOrderStatus = labelOrderStatus;
    this.labelOrderTotal = labelOrderTotal;
    this.labelOrderTracker = labelOrderTracker;
    this.labelShipping = labelShipping;
    this.labelShippingInfo = labelShippingInfo;
    this.labelTax = labelTax;
    this.labelTotalPaid = labelTotalPaid;
    this.layoutAboutOrderButtons = layoutAboutOrderButtons;
    this.layoutTrackOrderButtons = layoutTrackOrderButtons;
    this.rvOrderItems = rvOrderItems;
    this.rvOst = rvOst;
    this.rvShippingInfo = rvShippingInfo;
    this.spacer = spacer;
    this.statusBarrier = statusBarrier;
    this.tvAppliedCoupon = tvAppliedCoupon;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingName = tvBillingName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShipping = tvShipping;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingName = tvShippingName;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTotalPaid = tvTotalPaid;
    this.txtShippingInfo = txtShippingInfo;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root kept by the constructor. It is typed as CoordinatorLayout through a covariant
   * override of ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where it goes.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than parent, which is what bind needs. Parent is still passed so the root's layout params
    // are built for that parent type. Attaching, when requested, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts go through the same
    // missing-view checks as any root passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view hierarchy inflated from activity_order_detail, not only ones created by
   * inflate. Lookups run in a fixed order and stop at the first view not found. For example, if
   * divider3 is absent, addressBarrier through divider2 are found, id is left at R.id.divider3,
   * the block is exited, the exception names divider3, and no later view is searched.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and reports its ID below.
    int id;
    // id is assigned before each lookup so that, when a break happens, it still holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.addressBarrier;
      // findChildViewById searches inside rootView and returns the result as the type of the
      // variable it is assigned to. A view with this ID but another class would therefore fail at
      // runtime with a ClassCastException rather than a null.
      Barrier addressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressBarrier == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View first, because only its presence is checked here; typed access
      // to its children comes from the nested binding built next.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built right after the null check, so the toolbar binding is complete before the remaining
      // lookups run. Nothing here catches what it throws, so any exception from it leaves bind
      // unchanged.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.button_cancel_order;
      HulkButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.button_reorder;
      HulkButton buttonReorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReorder == null) {
        break missingId;
      }

      id = R.id.button_return_prime;
      HulkButton buttonReturnPrime = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturnPrime == null) {
        break missingId;
      }

      id = R.id.button_track_order;
      HulkButton buttonTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrackOrder == null) {
        break missingId;
      }

      id = R.id.card_order_amount;
      MaterialCardView cardOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderAmount == null) {
        break missingId;
      }

      id = R.id.card_order_bill;
      MaterialCardView cardOrderBill = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderBill == null) {
        break missingId;
      }

      id = R.id.card_ost;
      MaterialCardView cardOst = ViewBindings.findChildViewById(rootView, id);
      if (cardOst == null) {
        break missingId;
      }

      id = R.id.card_shipping_info;
      MaterialCardView cardShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardShippingInfo == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_buttons;
      View dividerButtons = ViewBindings.findChildViewById(rootView, id);
      if (dividerButtons == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_card_order_bill;
      Guideline guidelineCardOrderBill = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardOrderBill == null) {
        break missingId;
      }

      id = R.id.items_card;
      MaterialCardView itemsCard = ViewBindings.findChildViewById(rootView, id);
      if (itemsCard == null) {
        break missingId;
      }

      id = R.id.label_applied_coupon;
      HulkTextView labelAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (labelAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.label_billing_info;
      HulkTextView labelBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelBillingInfo == null) {
        break missingId;
      }

      id = R.id.label_order_date;
      HulkTextView labelOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderDate == null) {
        break missingId;
      }

      id = R.id.label_order_status;
      HulkTextView labelOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderStatus == null) {
        break missingId;
      }

      id = R.id.label_order_total;
      HulkTextView labelOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTotal == null) {
        break missingId;
      }

      id = R.id.label_order_tracker;
      HulkTextView labelOrderTracker = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTracker == null) {
        break missingId;
      }

      id = R.id.label_shipping;
      HulkTextView labelShipping = ViewBindings.findChildViewById(rootView, id);
      if (labelShipping == null) {
        break missingId;
      }

      id = R.id.label_shipping_info;
      HulkTextView labelShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelShippingInfo == null) {
        break missingId;
      }

      id = R.id.label_tax;
      HulkTextView labelTax = ViewBindings.findChildViewById(rootView, id);
      if (labelTax == null) {
        break missingId;
      }

      id = R.id.label_total_paid;
      HulkTextView labelTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPaid == null) {
        break missingId;
      }

      id = R.id.layout_about_order_buttons;
      LinearLayout layoutAboutOrderButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutOrderButtons == null) {
        break missingId;
      }

      id = R.id.layout_track_order_buttons;
      LinearLayout layoutTrackOrderButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackOrderButtons == null) {
        break missingId;
      }

      id = R.id.rv_order_items;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.rv_ost;
      RecyclerView rvOst = ViewBindings.findChildViewById(rootView, id);
      if (rvOst == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case and camelCase names, such as rv_ost beside
      // rvShippingInfo. Each R.id constant must match an ID in the layout or this class stops
      // compiling, so renaming an ID in the layout means updating the lookup here.
      id = R.id.rvShippingInfo;
      RecyclerView rvShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingInfo == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.statusBarrier;
      Barrier statusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusBarrier == null) {
        break missingId;
      }

      id = R.id.tvAppliedCoupon;
      HulkTextView tvAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress;
      HulkTextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tvBillingName;
      HulkTextView tvBillingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingName == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      HulkTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      HulkTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvShipping;
      HulkTextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      HulkTextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvShippingName;
      HulkTextView tvShippingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingName == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      HulkTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      HulkTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTotalPaid;
      HulkTextView tvTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      id = R.id.txtShippingInfo;
      HulkTextView txtShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingInfo == null) {
        break missingId;
      }

      // The last required view; reaching the return below means every lookup in the block
      // succeeded.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityOrderDetailBinding((CoordinatorLayout) rootView, addressBarrier,
          binding_appbar, buttonCancelOrder, buttonReorder, buttonReturnPrime, buttonTrackOrder,
          cardOrderAmount, cardOrderBill, cardOst, cardShippingInfo, constraintLayout, divider2,
          divider3, dividerButtons, guideline2, guidelineCardOrderBill, itemsCard,
          labelAppliedCoupon, labelBillingInfo, labelOrderDate, labelOrderStatus, labelOrderTotal,
          labelOrderTracker, labelShipping, labelShippingInfo, labelTax, labelTotalPaid,
          layoutAboutOrderButtons, layoutTrackOrderButtons, rvOrderItems, rvOst, rvShippingInfo,
          spacer, statusBarrier, tvAppliedCoupon, tvBillingAddress, tvBillingName, tvOrderDate,
          tvOrderStatus, tvShipping, tvShippingAddress, tvShippingName, tvSubtotal, tvTax,
          tvTotalPaid, txtShippingInfo, viewLine);
    }
    // Reached only through a break, so id names a view that was not found. getResourceName gives
    // the full package:type/entry form, which makes the message point at the exact layout ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and of both inflate methods
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
