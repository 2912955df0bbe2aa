/*
 * Inflates or binds the cart screen layout and keeps a typed reference to each of its views, so
 * callers can reach the discount, notes, gift, totals and item-list views without looking them up
 * again. There are two entry points. The inflate overloads build the view tree from the cart
 * layout and pass its root to bind. Callers that already have a tree can call bind directly. bind
 * finds each required child by id and either builds the binding or throws an exception naming the
 * first child it could not find. The root must be a NestedScrollView, and that same object is
 * returned by getRoot and stored in the scrollView field.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class LayoutCartBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same instance in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HulkButton btnApplyDiscount;

  @NonNull
  public final MaterialCardView cardDiscountApplied;

  @NonNull
  public final MaterialCardView cardGiftDetails;

  @NonNull
  public final MaterialCardView cartInfoLayout;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final FrameLayout customSectionsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final HulkEditText etDiscount;

  @NonNull
  public final HulkEditText etNotes;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCartInfoDecorator;

  @NonNull
  public final ShapeableImageView ivGiftBanner;

  @NonNull
  public final AppCompatImageView ivRemoveCode;

  @NonNull
  public final HulkTextView labelDiscount;

  @NonNull
  public final HulkTextView labelNotes;

  @NonNull
  public final HulkTextView labelPayableAmount;

  @NonNull
  public final HulkTextView labelTotal;

  @NonNull
  public final MaterialCardView layoutDiscount;

  @NonNull
  public final FrameLayout layoutDiscountButtons;

  @NonNull
  public final LinearLayout layoutNotes;

  @NonNull
  public final RecyclerView listCartItems;

  @NonNull
  public final WebView logBaseWebView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HulkTextView tvDiscount;

  @NonNull
  public final HulkTextView tvDiscountMessage;

  @NonNull
  public final HulkTextView tvGiftDetails;

  @NonNull
  public final HulkTextView tvPayableTotal;

  @NonNull
  public final HulkTextView tvTotal;

  /**
   * Private so that instances come only from bind, which has already confirmed that every view was
   * found; the constructor stores the arguments without further checks.
   */
  private LayoutCartBinding(@NonNull NestedScrollView rootView,
      @NonNull HulkButton btnApplyDiscount, @NonNull MaterialCardView cardDiscountApplied,
      @NonNull MaterialCardView cardGiftDetails, @NonNull MaterialCardView cartInfoLayout,
      @NonNull CheckBox cbTerms, @NonNull FrameLayout customSectionsContainer,
      @NonNull View divider, @NonNull HulkEditText etDiscount, @NonNull HulkEditText etNotes,
      @NonNull ImageView ivBlur, @NonNull ImageView ivCartInfoDecorator,
      @NonNull ShapeableImageView ivGiftBanner, @NonNull AppCompatImageView ivRemoveCode,
      @NonNull HulkTextView labelDiscount, @NonNull HulkTextView labelNotes,
      @NonNull HulkTextView labelPayableAmount, @NonNull HulkTextView labelTotal,
      @NonNull MaterialCardView layoutDiscount, @NonNull FrameLayout layoutDiscountButtons,
      @NonNull LinearLayout layoutNotes, @NonNull RecyclerView listCartItems,
      @NonNull WebView logBaseWebView, @NonNull ConstraintLayout mainLayout,
      @NonNull NestedScrollView scrollView, @NonNull HulkTextView tvDiscount,
      @NonNull HulkTextView tvDiscountMessage, @NonNull HulkTextView tvGiftDetails,
      @NonNull HulkTextView tvPayableTotal, @NonNull HulkTextView tvTotal) {
    this.rootView = rootView;
    this.btnApplyDiscount = btnApplyDiscount;
    this.cardDiscountApplied = cardDiscountApplied;
    this.cardGiftDetails = cardGiftDetails;
    this.cartInfoLayout = cartInfoLayout;
    this.cbTerms = cbTerms;
    this.customSectionsContainer = customSectionsContainer;
    this.divider = divider;
    this.etDiscount = etDiscount;
    this.etNotes = etNotes;
    this.ivBlur = ivBlur;
    this.ivCartInfoDecorator = ivCartInfoDecorator;
    this.ivGiftBanner = ivGiftBanner;
    this.ivRemoveCode = ivRemoveCode;
    this.labelDiscount = labelDiscount;
    this.labelNotes = labelNotes;
    this.labelPayableAmount = labelPayableAmount;
    this.labelTotal = labelTotal;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountButtons = layoutDiscountButtons;
    this.layoutNotes = layoutNotes;
    this.listCartItems = listCartItems;
    this.logBaseWebView = logBaseWebView;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMessage = tvDiscountMessage;
    this.tvGiftDetails = tvGiftDetails;
    this.tvPayableTotal = tvPayableTotal;
    this.tvTotal = tvTotal;
  }

  /**
   * Typed as NestedScrollView rather than View, so callers can use scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Passing the parent still lets it build layout params
    // that suit that parent. Attachment, when requested, happens through addView afterwards, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.layout_cart, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated cart tree. It checks each required view in the order below and
   * constructs the binding only when all of them are present. For example, if both et_discount and
   * et_notes are absent, the checks stop at et_discount, and only that name appears in the error.
   */
  @NonNull
  public static LayoutCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id holding the view that
    // was just found missing, and the code after the block turns that id into the message.
    missingId: {
      id = R.id.btn_apply_discount;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id; the null test after each lookup relies on that.
      HulkButton btnApplyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDiscount == null) {
        break missingId;
      }

      id = R.id.card_discount_applied;
      MaterialCardView cardDiscountApplied = ViewBindings.findChildViewById(rootView, id);
      if (cardDiscountApplied == null) {
        break missingId;
      }

      id = R.id.card_gift_details;
      MaterialCardView cardGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardGiftDetails == null) {
        break missingId;
      }

      id = R.id.cartInfoLayout;
      MaterialCardView cartInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartInfoLayout == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.custom_sections_container;
      FrameLayout customSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSectionsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_discount;
      HulkEditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_notes;
      HulkEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_cart_info_decorator;
      ImageView ivCartInfoDecorator = ViewBindings.findChildViewById(rootView, id);
      if (ivCartInfoDecorator == null) {
        break missingId;
      }

      id = R.id.iv_gift_banner;
      ShapeableImageView ivGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBanner == null) {
        break missingId;
      }

      id = R.id.ivRemoveCode;
      AppCompatImageView ivRemoveCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCode == null) {
        break missingId;
      }

      id = R.id.labelDiscount;
      HulkTextView labelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscount == null) {
        break missingId;
      }

      id = R.id.label_notes;
      HulkTextView labelNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelNotes == null) {
        break missingId;
      }

      id = R.id.labelPayableAmount;
      HulkTextView labelPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelPayableAmount == null) {
        break missingId;
      }

      id = R.id.labelTotal;
      HulkTextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      MaterialCardView layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount_buttons;
      FrameLayout layoutDiscountButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountButtons == null) {
        break missingId;
      }

      id = R.id.layout_notes;
      LinearLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.list_cart_items;
      RecyclerView listCartItems = ViewBindings.findChildViewById(rootView, id);
      if (listCartItems == null) {
        break missingId;
      }

      id = R.id.log_base_web_view;
      WebView logBaseWebView = ViewBindings.findChildViewById(rootView, id);
      if (logBaseWebView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The scroll view is the root rather than a child, so it is taken by cast instead of lookup.
      // A root of any other type throws ClassCastException here, after the earlier lookups have
      // already succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvDiscount;
      HulkTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_message;
      HulkTextView tvDiscountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMessage == null) {
        break missingId;
      }

      id = R.id.tv_gift_details;
      HulkTextView tvGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetails == null) {
        break missingId;
      }

      id = R.id.tvPayableTotal;
      HulkTextView tvPayableTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableTotal == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup returned a non-null view.
      id = R.id.tvTotal;
      HulkTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView, so both fields refer to
      // one object.
      return new LayoutCartBinding((NestedScrollView) rootView, btnApplyDiscount,
          cardDiscountApplied, cardGiftDetails, cartInfoLayout, cbTerms, customSectionsContainer,
          divider, etDiscount, etNotes, ivBlur, ivCartInfoDecorator, ivGiftBanner, ivRemoveCode,
          labelDiscount, labelNotes, labelPayableAmount, labelTotal, layoutDiscount,
          layoutDiscountButtons, layoutNotes, listCartItems, logBaseWebView, mainLayout, scrollView,
          tvDiscount, tvDiscountMessage, tvGiftDetails, tvPayableTotal, tvTotal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tvTotal is reported by its id name rather than by a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled: a missing view ends bind with this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
