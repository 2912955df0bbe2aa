/*
 * Binds a sale label layout that is inflated straight into a caller's parent, exposing the label
 * text and a FrameLayout found by ID. The single inflate overload demands a parent, attaches the
 * inflated views to it, and binds that parent, so getRoot returns the caller's parent rather than
 * a new view. bind throws a NullPointerException naming the first missing ID.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class LayoutSaleLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HulkTextView labelOnSale;

  @NonNull
  public final FrameLayout rootLayout;

  private LayoutSaleLabelBinding(@NonNull View rootView, @NonNull HulkTextView labelOnSale,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.labelOnSale = labelOnSale;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check so a null parent fails with the message "parent" despite the non-null
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent directly.
    inflater.inflate(R.layout.layout_sale_label, parent);
    // The parent is bound because the label and frame now sit under it.
    return bind(parent);
  }

  @NonNull
  public static LayoutSaleLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_on_sale;
      HulkTextView labelOnSale = ViewBindings.findChildViewById(rootView, id);
      if (labelOnSale == null) {
        break missingId;
      }

      // rootLayout is looked up by ID, not taken from the root, since the root is the caller's
      // parent.
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new LayoutSaleLabelBinding(rootView, labelOnSale, rootLayout);
    }
    // id holds whichever of the two lookups failed first, label before frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
