/*
 * Binds the create-wish-list item layout, whose root is a MaterialCardView, to typed references
 * for two image views, the card and a text view. Inflate delegates to bind, which finds the three
 * children by ID and reuses the root itself as mainCard. It throws with the resource name of any
 * child it cannot find.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemCreateWishListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgCloseButton;

  @NonNull
  public final ImageView ivWishListClose;

  /**
   * Same object as rootView: the card is the layout's root, so it is exposed both here and through
   * getRoot.
   */
  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final HulkTextView tvCreateItem;

  private ItemCreateWishListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bgCloseButton, @NonNull ImageView ivWishListClose,
      @NonNull MaterialCardView mainCard, @NonNull HulkTextView tvCreateItem) {
    this.rootView = rootView;
    this.bgCloseButton = bgCloseButton;
    this.ivWishListClose = ivWishListClose;
    this.mainCard = mainCard;
    this.tvCreateItem = tvCreateItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the card itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_create_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateWishListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bg_close_button;
      ImageView bgCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bgCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_wish_list_close;
      ImageView ivWishListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWishListClose == null) {
        break missingId;
      }

      // There is no lookup here because the card is the root view itself, and findChildViewById
      // searches only beneath the given root; the cast fails if the root is not a
      // MaterialCardView.
      MaterialCardView mainCard = (MaterialCardView) rootView;

      id = R.id.tv_create_item;
      HulkTextView tvCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateItem == null) {
        break missingId;
      }

      // In effect rootView is passed twice, once as the root and once as mainCard, both cast to
      // the same type.
      return new ItemCreateWishListBinding((MaterialCardView) rootView, bgCloseButton,
          ivWishListClose, mainCard, tvCreateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
