/*
 * Binds the item_list_sub_collection layout, a ConstraintLayout root with a plain View divider, a
 * CircleImageView and a HulkTextView. inflate creates the view tree and hands it to bind. bind
 * looks up divider, ivImage and tv_sub_collection in that order and constructs the binding only
 * when all three are found. Otherwise it throws an exception naming the first missing id.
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

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListSubCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final HulkTextView tvSubCollection;

  /**
   * Private, so every instance is built by bind after all lookups succeed.
   */
  private ItemListSubCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CircleImageView ivImage, @NonNull HulkTextView tvSubCollection) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.tvSubCollection = tvSubCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are created from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSubCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below. That path needs a non-null parent when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.item_list_sub_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSubCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path names the view that failed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // A view with this id that is not a CircleImageView throws ClassCastException at this
      // assignment, not a null.
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_collection;
      HulkTextView tvSubCollection = ViewBindings.findChildViewById(rootView, R.id.tv_sub_collection);
      if (tvSubCollection == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemListSubCollectionBinding((ConstraintLayout) rootView, divider, ivImage,
          tvSubCollection);
    }
    // Example: if divider is missing, the later lookups are skipped and the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
