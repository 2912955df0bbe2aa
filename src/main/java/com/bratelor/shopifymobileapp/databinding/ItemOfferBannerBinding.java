/*
 * Binds the item_offer_banner layout, a ConstraintLayout root with a MaterialCardView and a banner
 * ImageView. bind looks up card_instagram and then imageViewOfferBanner below the root. It fills
 * coordinatorLayoutCartRoot from the root itself instead of by lookup, so getRoot and that field
 * return the same view. Either missing child ends in a NullPointerException naming its id.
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

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;

public final class ItemOfferBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardInstagram;

  @NonNull
  public final ConstraintLayout coordinatorLayoutCartRoot;

  @NonNull
  public final ImageView imageViewOfferBanner;

  private ItemOfferBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardInstagram,
      @NonNull ConstraintLayout coordinatorLayoutCartRoot,
      @NonNull ImageView imageViewOfferBanner) {
    this.rootView = rootView;
    this.cardInstagram = cardInstagram;
    this.coordinatorLayoutCartRoot = coordinatorLayoutCartRoot;
    this.imageViewOfferBanner = imageViewOfferBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_instagram;
      MaterialCardView cardInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagram == null) {
        break missingId;
      }

      // No id is searched for this field because it is the root cast to ConstraintLayout, so it
      // can never be missing. A root of another type fails here with a ClassCastException, before
      // the banner image is looked up.
      ConstraintLayout coordinatorLayoutCartRoot = (ConstraintLayout) rootView;

      id = R.id.imageViewOfferBanner;
      ImageView imageViewOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfferBanner == null) {
        break missingId;
      }

      return new ItemOfferBannerBinding((ConstraintLayout) rootView, cardInstagram,
          coordinatorLayoutCartRoot, imageViewOfferBanner);
    }
    // Here id holds either R.id.card_instagram or R.id.imageViewOfferBanner, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
