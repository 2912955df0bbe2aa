/*
 * Binds the featured-collection section layout. A HulkTextView view-all button, an inner
 * ConstraintLayout, a LinearLayout, a RecyclerView and two more HulkTextViews sit under a
 * ConstraintLayout root. The ids and types are the same as those in the blog binding, but
 * inflation uses section_featured_collection. Both inflate overloads hand the root to bind, which
 * resolves six ids in field order. bind takes mainLayout as the root itself and builds the object
 * only when every lookup succeeds.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionFeaturedCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView buttonViewAll;

  /**
   * Found as a descendant of the root, so it is never the same object as mainLayout.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView listFeaturedCollection;

  /**
   * Holds the root itself, identical to the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HulkTextView tvCollection;

  @NonNull
  public final HulkTextView tvCollectionType;

  private SectionFeaturedCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkTextView buttonViewAll, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView listFeaturedCollection,
      @NonNull ConstraintLayout mainLayout, @NonNull HulkTextView tvCollection,
      @NonNull HulkTextView tvCollectionType) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.infoLayout = infoLayout;
    this.layoutTitle = layoutTitle;
    this.listFeaturedCollection = listFeaturedCollection;
    this.mainLayout = mainLayout;
    this.tvCollection = tvCollection;
    this.tvCollectionType = tvCollectionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the section root; attaching happens only
    // below, on request. A non-null parent still sets layout params and is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.section_featured_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFeaturedCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The order here decides which id the error names. For example, when layout_title and
      // tv_collection are both absent, layout_title is reported.
      id = R.id.buttonViewAll;
      HulkTextView buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_featured_collection;
      // Besides being present, the view must be a RecyclerView; any other class with this id
      // throws ClassCastException at this assignment.
      RecyclerView listFeaturedCollection = ViewBindings.findChildViewById(rootView, id);
      if (listFeaturedCollection == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so no id is recorded for it. A
      // non-ConstraintLayout root throws here, before the last two text views are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      // Reached only when all six lookups succeed. rootView and mainLayout receive the same
      // object.
      return new SectionFeaturedCollectionBinding((ConstraintLayout) rootView, buttonViewAll,
          infoLayout, layoutTitle, listFeaturedCollection, mainLayout, tvCollection,
          tvCollectionType);
    }
    // getResourceName yields the package:type/entry name of the first missing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
