/*
 * Gives typed access to the item_facet layout: a ConstraintLayout root holding one HulkTextView,
 * tv_facet. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * tv_facet under that root and builds the binding, or throws if the view is absent. The only state
 * is the two final view references, set once in the private constructor.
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

public final class ItemFacetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView tvFacet;

  private ItemFacetBinding(@NonNull ConstraintLayout rootView, @NonNull HulkTextView tvFacet) {
    this.rootView = rootView;
    this.tvFacet = tvFacet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that this call returns the layout's own
    // root rather than the parent, and bind needs that root. The parent still supplies layout
    // params, and the addView below attaches the root only when asked. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_facet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_facet;
      HulkTextView tvFacet = ViewBindings.findChildViewById(rootView, id);
      if (tvFacet == null) {
        break missingId;
      }

      return new ItemFacetBinding((ConstraintLayout) rootView, tvFacet);
    }
    // At the break, id still holds the id that found nothing, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
