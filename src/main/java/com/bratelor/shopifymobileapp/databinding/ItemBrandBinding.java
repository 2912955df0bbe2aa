/*
 * Wraps the item_brand layout in typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find. The root must be a
 * MaterialCardView. It is kept both as the private root returned by getRoot and as the public
 * mainLayout, so both refer to one object.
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

public final class ItemBrandBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object as mainLayout.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final MaterialCardView mainLayout;

  private ItemBrandBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView ivBrand,
      @NonNull MaterialCardView mainLayout) {
    this.rootView = rootView;
    this.container = container;
    this.imageLayout = imageLayout;
    this.ivBrand = ivBrand;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root sits outside any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, with attach
    // always false. The add is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      MaterialCardView mainLayout = (MaterialCardView) rootView;

      return new ItemBrandBinding((MaterialCardView) rootView, container, imageLayout, ivBrand,
          mainLayout);
    }
    // id still holds the last id tried, which is the one that was missing; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
