/*
 * Wraps the item_properties layout, a ConstraintLayout root with two HulkTextViews,
 * tv_sub_collection and tv_sub_collection2. inflate creates the view tree and passes its root to
 * bind. bind looks both ids up in that order and either returns a binding holding both views or
 * throws, naming the first id that was not found.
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

public final class ItemPropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView tvSubCollection;

  @NonNull
  public final HulkTextView tvSubCollection2;

  private ItemPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkTextView tvSubCollection, @NonNull HulkTextView tvSubCollection2) {
    this.rootView = rootView;
    this.tvSubCollection = tvSubCollection;
    this.tvSubCollection2 = tvSubCollection2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so this call returns the item's root. It is then attached by
    // addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_sub_collection;
      HulkTextView tvSubCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCollection == null) {
        break missingId;
      }

      // Reached only when tv_sub_collection was found. If both views are missing, the exception
      // names tv_sub_collection, not this one.
      id = R.id.tv_sub_collection2;
      HulkTextView tvSubCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCollection2 == null) {
        break missingId;
      }

      return new ItemPropertiesBinding((ConstraintLayout) rootView, tvSubCollection,
          tvSubCollection2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
