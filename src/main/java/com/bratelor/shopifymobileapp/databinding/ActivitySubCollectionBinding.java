/*
 * Holds typed references to the views of the activity_sub_collection layout: a CoordinatorLayout
 * root, a toolbar include wrapped in its own LayoutToolbarBinding, an ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which looks each view up by ID in a fixed
 * order and either returns an instance with every field set or throws naming the first ID it could
 * not find.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ActivitySubCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final RecyclerView rvSubCollection;

  @NonNull
  public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent; the root is added afterwards only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivitySubCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull ImageView imageViewBanner,
      @NonNull RecyclerView rvSubCollection) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageViewBanner = imageViewBanner;
    this.rvSubCollection = rvSubCollection;
  }

  @NonNull
  public static ActivitySubCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that comes back null breaks out of this block with id still holding that lookup's
    // ID, so the code after the block reports exactly the first missing view; for example, a
    // layout lacking image_view_banner gives a message ending in id/image_view_banner.
    missingId: {
      View appbar;
      id = R.id.appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.image_view_banner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.rv_sub_collection;
      RecyclerView rvSubCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCollection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivitySubCollectionBinding((CoordinatorLayout) rootView, binding_appbar,
          imageViewBanner, rvSubCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
