/*
 * Binds the views of the dialog_offer_pop_up layout to final fields: a background view, a
 * HulkButton, two images and two HulkTextViews. inflate creates the root and calls bind, which
 * looks up the six children by id in order and passes them to the private constructor. The first
 * missing child ends bind with a NullPointerException naming its id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class DialogOfferPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with the bg_view id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final HulkButton btnShopNow;

  @NonNull
  public final ImageView ivClosePopUp;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final HulkTextView tvDiscount;

  @NonNull
  public final HulkTextView tvLabelSale;

  private DialogOfferPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull HulkButton btnShopNow, @NonNull ImageView ivClosePopUp, @NonNull ImageView ivOffer,
      @NonNull HulkTextView tvDiscount, @NonNull HulkTextView tvLabelSale) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnShopNow = btnShopNow;
    this.ivClosePopUp = ivClosePopUp;
    this.ivOffer = ivOffer;
    this.tvDiscount = tvDiscount;
    this.tvLabelSale = tvLabelSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attaching happens through addView,
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogOfferPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offer_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnShopNow;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // HulkButton throws ClassCastException instead of taking the missing-view path.
      HulkButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.id.ivClosePopUp;
      ImageView ivClosePopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopUp == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      HulkTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLabelSale;
      HulkTextView tvLabelSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSale == null) {
        break missingId;
      }

      return new DialogOfferPopUpBinding((ConstraintLayout) rootView, bgView, btnShopNow,
          ivClosePopUp, ivOffer, tvDiscount, tvLabelSale);
    }
    // Reached only through a break; a layout without tvLabelSale, for example, yields a message
    // naming that id after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
