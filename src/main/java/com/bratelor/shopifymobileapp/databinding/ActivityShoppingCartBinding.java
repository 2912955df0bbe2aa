/*
 * Keeps direct references to the views of the shopping cart activity layout so callers need not
 * search the view tree again. inflate builds the layout from its resource and hands the root to
 * bind, which can also be called on an existing root. bind looks up each required child by id in a
 * fixed order, wraps the three included layouts in their own bindings, and throws on the first id
 * it cannot find.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding for an included layout rather than a raw view, so the toolbar's own children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton btnCheckout;

  @NonNull
  public final HulkButton btnStoreCredit;

  @NonNull
  public final MaterialCardView cartOfferBar;

  @NonNull
  public final LayoutCartBinding layoutCart;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final HulkTextView tvOfferBar;

  @NonNull
  public final LinearLayout viewOfferBar;

  /**
   * Private, so instances come only from bind; it checks nothing and relies on bind having found
   * every view.
   */
  private ActivityShoppingCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton btnCheckout,
      @NonNull HulkButton btnStoreCredit, @NonNull MaterialCardView cartOfferBar,
      @NonNull LayoutCartBinding layoutCart, @NonNull LayoutNoDataBinding layoutPlaceHolder,
      @NonNull LinearLayout stickyView, @NonNull HulkTextView tvOfferBar,
      @NonNull LinearLayout viewOfferBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheckout = btnCheckout;
    this.btnStoreCredit = btnStoreCredit;
    this.cartOfferBar = cartOfferBar;
    this.layoutCart = layoutCart;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.stickyView = stickyView;
    this.tvOfferBar = tvOfferBar;
    this.viewOfferBar = viewOfferBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root unattached and inflated without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the root is added by hand below
    // so this call returns the layout root, not the parent, while a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this block,
    // so id then names the first missing view. For example, if btn_checkout is absent, the appbar
    // lookup succeeds, id is left holding R.id.btn_checkout, and the exception below names that
    // resource.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the included
      // toolbar layout fails there first.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.btn_checkout;
      HulkButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_store_credit;
      HulkButton btnStoreCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreCredit == null) {
        break missingId;
      }

      id = R.id.cart_offer_bar;
      MaterialCardView cartOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (cartOfferBar == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      View layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }
      LayoutCartBinding binding_layoutCart = LayoutCartBinding.bind(layoutCart);

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.sticky_view;
      LinearLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tv_offer_bar;
      HulkTextView tvOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferBar == null) {
        break missingId;
      }

      id = R.id.view_offer_bar;
      LinearLayout viewOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferBar == null) {
        break missingId;
      }

      // The cast expects a CoordinatorLayout root; any other root type throws ClassCastException,
      // but only after all nine lookups succeed.
      return new ActivityShoppingCartBinding((CoordinatorLayout) rootView, binding_appbar,
          btnCheckout, btnStoreCredit, cartOfferBar, binding_layoutCart, binding_layoutPlaceHolder,
          stickyView, tvOfferBar, viewOfferBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
