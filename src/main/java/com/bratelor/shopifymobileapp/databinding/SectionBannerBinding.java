/*
 * Binds the banner section layout, holding a MaterialCardView and an ImageView beside its
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up the card first and
 * the image second, so when both are absent the error names the card.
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

public final class SectionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardInstagram;

  @NonNull
  public final ImageView imageViewBanner;

  private SectionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardInstagram, @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.cardInstagram = cardInstagram;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root unattached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the section root. A
    // given parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.section_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.card_instagram;
      MaterialCardView cardInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagram == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      // Both children were found. Because the root is cast, a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new SectionBannerBinding((ConstraintLayout) rootView, cardInstagram, imageViewBanner);
    }
    // getResourceName turns the int id of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
