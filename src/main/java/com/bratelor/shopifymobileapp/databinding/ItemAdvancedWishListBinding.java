/*
 * Binds the item_advanced_wish_list layout to typed fields: a MaterialCardView root holding two
 * images and two text views. Both inflate overloads end in bind, and bind can also be given a view
 * that was inflated elsewhere. bind looks up each required child and throws if one is absent, so a
 * returned instance has every field set.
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

public final class ItemAdvancedWishListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final HulkTextView tvCount;

  @NonNull
  public final HulkTextView tvName;

  private ItemAdvancedWishListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivFolder, @NonNull ImageView ivMoreOptions,
      @NonNull MaterialCardView mainCard, @NonNull HulkTextView tvCount,
      @NonNull HulkTextView tvName) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.ivMoreOptions = ivMoreOptions;
    // mainCard and rootView hold the same object, because bind passes the cast root for both
    // arguments.
    this.mainCard = mainCard;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters, and attaching is left
    // to addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advanced_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedWishListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      // The card is the root itself rather than a child, so it needs no lookup or missing-id
      // check; a root of any other type fails this cast with ClassCastException.
      MaterialCardView mainCard = (MaterialCardView) rootView;

      id = R.id.tv_count;
      HulkTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HulkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAdvancedWishListBinding((MaterialCardView) rootView, ivFolder, ivMoreOptions,
          mainCard, tvCount, tvName);
    }
    // Only a break reaches this line, so id holds the first lookup that failed; with iv_folder
    // present and iv_more_options absent, the message names iv_more_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
