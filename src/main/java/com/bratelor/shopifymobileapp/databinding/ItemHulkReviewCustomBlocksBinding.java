/*
 * Binds the item_hulk_review_custom_blocks layout, a LinearLayout root holding a description text
 * and a title text, both HulkTextViews. Each inflate overload creates the views and delegates to
 * bind. bind finds tv_block_description first and tv_block_title second, and builds the binding
 * only when both exist. Otherwise it throws, naming the first missing id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemHulkReviewCustomBlocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HulkTextView tvBlockDescription;

  @NonNull
  public final HulkTextView tvBlockTitle;

  /**
   * Private, so callers must go through inflate or bind, which supply only views that were found.
   */
  private ItemHulkReviewCustomBlocksBinding(@NonNull LinearLayout rootView,
      @NonNull HulkTextView tvBlockDescription, @NonNull HulkTextView tvBlockTitle) {
    this.rootView = rootView;
    this.tvBlockDescription = tvBlockDescription;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHulkReviewCustomBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHulkReviewCustomBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attachment is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hulk_review_custom_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHulkReviewCustomBlocksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id first lets the break below report this view if the lookup returns null.
      id = R.id.tv_block_description;
      HulkTextView tvBlockDescription = ViewBindings.findChildViewById(rootView, R.id.tv_block_description);
      if (tvBlockDescription == null) {
        break missingId;
      }

      // If the description was found but the title is missing, id now points at tv_block_title for
      // the error message.
      id = R.id.tv_block_title;
      HulkTextView tvBlockTitle = ViewBindings.findChildViewById(rootView, R.id.tv_block_title);
      if (tvBlockTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemHulkReviewCustomBlocksBinding((LinearLayout) rootView, tvBlockDescription,
          tvBlockTitle);
    }
    // The numeric id becomes a name in the form package:id/tv_block_title so the failure shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
