/*
 * Keeps references to the views of the dailog_gift_cart layout: a title, description and notice
 * text, a product list, a close icon and an add button. inflate builds the layout and passes the
 * root to bind, which looks up each child by id in order and throws naming the first one missing;
 * the private constructor only stores the results.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class DailogGiftCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnAddToCart;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvGiftProducts;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvNotice;

  @NonNull
  public final HulkTextView tvTitle;

  private DailogGiftCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnAddToCart, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGiftProducts, @NonNull HulkTextView tvDescription,
      @NonNull HulkTextView tvNotice, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivClose = ivClose;
    this.rvGiftProducts = rvGiftProducts;
    this.tvDescription = tvDescription;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_gift_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogGiftCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being searched when a lookup returns null, so the exception reports the
    // first gap: with iv_close absent but btn_add_to_cart present, the message names iv_close.
    missingId: {
      id = R.id.btn_add_to_cart;
      HulkButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      // The address bottom sheet layout also uses iv_close; the search is confined to this root,
      // so the two do not clash.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_gift_products;
      RecyclerView rvGiftProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftProducts == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      HulkTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; another type throws ClassCastException after all six
      // lookups pass.
      return new DailogGiftCartBinding((ConstraintLayout) rootView, btnAddToCart, ivClose,
          rvGiftProducts, tvDescription, tvNotice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the id's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
