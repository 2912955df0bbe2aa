/*
 * Binds the views of the fragment_collection layout, whose root is a NestedScrollView. bind looks
 * up three child views by id and stops at the first one that is missing. It takes the fourth
 * field, scrollLayout, straight from the root by a cast. inflate builds the tree and passes its
 * root to bind, and the private constructor stores each reference once.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Holds the layout's root, which bind casts to NestedScrollView; it is reached from outside only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout customSectionsContainer;

  @NonNull
  public final RecyclerView listCollection;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * scrollLayout is the same object as rootView, so callers get the root under a second name.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  private FragmentCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout customSectionsContainer, @NonNull RecyclerView listCollection,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.customSectionsContainer = customSectionsContainer;
    this.listCollection = listCollection;
    this.mainLayout = mainLayout;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the NestedScrollView root that
    // bind casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_sections_container;
      FrameLayout customSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSectionsContainer == null) {
        break missingId;
      }

      id = R.id.list_collection;
      RecyclerView listCollection = ViewBindings.findChildViewById(rootView, id);
      if (listCollection == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // scroll_layout is the root itself, and findChildViewById searches only the views below the
      // root, so the root is taken by a cast instead of a lookup.
      NestedScrollView scrollLayout = (NestedScrollView) rootView;

      return new FragmentCollectionBinding((NestedScrollView) rootView, customSectionsContainer,
          listCollection, mainLayout, scrollLayout);
    }
    // Reached only by break; for example, if main_layout is the first id whose lookup fails, the
    // message ends with ":id/main_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
