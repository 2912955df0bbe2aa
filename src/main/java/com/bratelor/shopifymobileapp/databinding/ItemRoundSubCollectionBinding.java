/*
 * Gives code typed access to the item_round_sub_collection layout: its ConstraintLayout root, a
 * CircleImageView (iv_collection_image) and a HulkTextView (tv_sub_collection). bind is the only
 * way to reach the private constructor, and both inflate overloads end in it after inflating the
 * layout. A binding therefore exists only when both child views were found.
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

public final class ItemRoundSubCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCollectionImage;

  @NonNull
  public final HulkTextView tvSubCollection;

  private ItemRoundSubCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCollectionImage, @NonNull HulkTextView tvSubCollection) {
    this.rootView = rootView;
    this.ivCollectionImage = ivCollectionImage;
    this.tvSubCollection = tvSubCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundSubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundSubCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root. The optional addView then attaches it,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_round_sub_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundSubCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_collection_image;
      // The image is checked first, so if both views are missing the exception names
      // iv_collection_image.
      CircleImageView ivCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_collection;
      HulkTextView tvSubCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCollection == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, as the cast requires; getRoot later returns it with
      // that type.
      return new ItemRoundSubCollectionBinding((ConstraintLayout) rootView, ivCollectionImage,
          tvSubCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
