/*
 * Binds the item_list_collection layout: a ConstraintLayout root with an ImageView, a
 * CircleImageView and a HulkTextView. The inflate overloads create the views and pass them to
 * bind. bind looks up iv_arrow_right, iv_collection_image and tv_collection_name in order, and
 * builds the binding only when all three are present. If one is absent, it throws an exception
 * naming the first missing id.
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

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final CircleImageView ivCollectionImage;

  @NonNull
  public final HulkTextView tvCollectionName;

  /**
   * Private, so instances come only from bind, which passes views it has found.
   */
  private ItemListCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull CircleImageView ivCollectionImage,
      @NonNull HulkTextView tvCollectionName) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivCollectionImage = ivCollectionImage;
    this.tvCollectionName = tvCollectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the manual addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id ahead of the lookup lets the break report this exact view.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_collection_image;
      // The variable's type fixes the generic lookup's result type, so a view with this id that is
      // not a CircleImageView throws ClassCastException here.
      CircleImageView ivCollectionImage = ViewBindings.findChildViewById(rootView, R.id.iv_collection_image);
      if (ivCollectionImage == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      HulkTextView tvCollectionName = ViewBindings.findChildViewById(rootView, R.id.tv_collection_name);
      if (tvCollectionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemListCollectionBinding((ConstraintLayout) rootView, ivArrowRight,
          ivCollectionImage, tvCollectionName);
    }
    // Example: if only tv_collection_name is missing, id holds R.id.tv_collection_name, and the
    // message ends with a name of the form package:id/tv_collection_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
