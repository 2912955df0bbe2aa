/*
 * Wraps the item_menu layout, a ConstraintLayout root with a single HulkTextView, tvMenu. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds tvMenu among the
 * root's descendants and builds the binding, or throws a NullPointerException naming the id it
 * could not find.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView tvMenu;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull HulkTextView tvMenu) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      HulkTextView tvMenu = ViewBindings.findChildViewById(rootView, R.id.tv_menu);
      // When tvMenu is not found, the labeled block is left with missingId set to the id's
      // resource name, so control skips the return and reaches the throw.
      if (tvMenu == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_menu);
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMenuBinding((ConstraintLayout) rootView, tvMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
