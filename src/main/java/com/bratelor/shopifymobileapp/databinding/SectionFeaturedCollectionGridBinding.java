/*
 * Gives typed access to the views of the section_featured_collection_grid layout: a LinearLayout
 * root holding a HulkButton, a RecyclerView and two HulkTextViews. inflate builds the layout and
 * hands its root to bind, and bind can also wrap a root inflated elsewhere. bind finds every child
 * before calling the private constructor, so a returned object has all fields set; otherwise it
 * throws, naming the first missing id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionFeaturedCollectionGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HulkButton buttonViewMore;

  @NonNull
  public final RecyclerView listFeaturedCollection;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking up an
   * id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HulkTextView tvCollection;

  @NonNull
  public final HulkTextView tvCollectionType;

  private SectionFeaturedCollectionGridBinding(@NonNull LinearLayout rootView,
      @NonNull HulkButton buttonViewMore, @NonNull RecyclerView listFeaturedCollection,
      @NonNull LinearLayout mainLayout, @NonNull HulkTextView tvCollection,
      @NonNull HulkTextView tvCollectionType) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.listFeaturedCollection = listFeaturedCollection;
    this.mainLayout = mainLayout;
    this.tvCollection = tvCollection;
    this.tvCollectionType = tvCollectionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFeaturedCollectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent only supplies layout params, and the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.section_featured_collection_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFeaturedCollectionGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that was not
      // found; if several are absent, only the first in this order is reported.
      id = R.id.buttonViewMore;
      HulkButton buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.list_featured_collection;
      RecyclerView listFeaturedCollection = ViewBindings.findChildViewById(rootView, id);
      if (listFeaturedCollection == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tv_collection;
      HulkTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_type;
      HulkTextView tvCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionType == null) {
        break missingId;
      }

      return new SectionFeaturedCollectionGridBinding((LinearLayout) rootView, buttonViewMore,
          listFeaturedCollection, mainLayout, tvCollection, tvCollectionType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
