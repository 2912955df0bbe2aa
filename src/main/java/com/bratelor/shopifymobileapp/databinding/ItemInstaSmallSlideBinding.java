/*
 * Binds the item_insta_small_slide layout: a ConstraintLayout root containing a MaterialCardView
 * and two ImageViews, with the root also exposed as instaView. Both inflate overloads build the
 * views and pass them to bind. bind checks card_instagram, instagram_media_icon and iv_instagram
 * in that order. It constructs the binding only if all three are found, and otherwise throws with
 * the first missing id.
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

public final class ItemInstaSmallSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardInstagram;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout instaView;

  @NonNull
  public final ImageView instagramMediaIcon;

  @NonNull
  public final ImageView ivInstagram;

  /**
   * Private, so instances are created only by bind, once every required view has been found.
   */
  private ItemInstaSmallSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardInstagram, @NonNull ConstraintLayout instaView,
      @NonNull ImageView instagramMediaIcon, @NonNull ImageView ivInstagram) {
    this.rootView = rootView;
    this.cardInstagram = cardInstagram;
    this.instaView = instaView;
    this.instagramMediaIcon = instagramMediaIcon;
    this.ivInstagram = ivInstagram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstaSmallSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstaSmallSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done below only on request. That path needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_insta_small_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstaSmallSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means the error path always names the view whose lookup just
      // failed.
      id = R.id.card_instagram;
      MaterialCardView cardInstagram = ViewBindings.findChildViewById(rootView, R.id.card_instagram);
      if (cardInstagram == null) {
        break missingId;
      }

      // Reusing the root for instaView cannot fail, so no id is recorded. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout instaView = (ConstraintLayout) rootView;

      id = R.id.instagram_media_icon;
      // The generic lookup takes its type from this variable, so a view with this id that is not
      // an ImageView causes a ClassCastException rather than a null.
      ImageView instagramMediaIcon = ViewBindings.findChildViewById(rootView, R.id.instagram_media_icon);
      if (instagramMediaIcon == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, R.id.iv_instagram);
      if (ivInstagram == null) {
        break missingId;
      }

      return new ItemInstaSmallSlideBinding((ConstraintLayout) rootView, cardInstagram, instaView,
          instagramMediaIcon, ivInstagram);
    }
    // For instance, a layout missing instagram_media_icon yields a message naming that id, and
    // iv_instagram is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
