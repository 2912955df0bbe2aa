/*
 * Typed view holder for the item_round_collection_large layout: a ConstraintLayout root with a
 * CircleImageView, a plain View with id overlay, and two HulkTextViews, tv_collection_below and
 * tv_collection_over. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the four ids in field order and constructs the binding only if every one is present.
 * Callers then reach the views through the public final fields and the root through getRoot.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemRoundCollectionLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCollectionImage;

  /**
   * Typed as View rather than a subclass, so any view carrying the overlay id satisfies the
   * lookup, and callers get only View methods on it.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final HulkTextView tvCollectionBelow;

  @NonNull
  public final HulkTextView tvCollectionOver;

  private ItemRoundCollectionLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCollectionImage, @NonNull View overlay,
      @NonNull HulkTextView tvCollectionBelow, @NonNull HulkTextView tvCollectionOver) {
    this.rootView = rootView;
    this.ivCollectionImage = ivCollectionImage;
    this.overlay = overlay;
    this.tvCollectionBelow = tvCollectionBelow;
    this.tvCollectionOver = tvCollectionOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundCollectionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundCollectionLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the item root is returned even when a parent is
    // given. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_round_collection_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundCollectionLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_collection_image;
      CircleImageView ivCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionImage == null) {
        break missingId;
      }

      // Reached only after iv_collection_image was found. A missing overlay leaves id at
      // R.id.overlay and skips the remaining two lookups.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_collection_below;
      HulkTextView tvCollectionBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionBelow == null) {
        break missingId;
      }

      id = R.id.tv_collection_over;
      HulkTextView tvCollectionOver = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionOver == null) {
        break missingId;
      }

      return new ItemRoundCollectionLargeBinding((ConstraintLayout) rootView, ivCollectionImage,
          overlay, tvCollectionBelow, tvCollectionOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
