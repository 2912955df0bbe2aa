/*
 * Wraps the item_country_and_province layout, whose root is a ConstraintLayout. inflate creates
 * the views and hands the root to bind. bind casts the root first, then requires divider2,
 * imageViewSelect and textViewItem in that order. It throws a NullPointerException naming the
 * first absent id. The root is exposed twice, through getRoot and as constraintLayoutItemRoot,
 * which are the same object.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemCountryAndProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItemRoot;

  /**
   * Typed only as View, so callers get no subtype-specific methods without casting.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final HulkTextView textViewItem;

  private ItemCountryAndProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItemRoot, @NonNull View divider2,
      @NonNull ImageView imageViewSelect, @NonNull HulkTextView textViewItem) {
    this.rootView = rootView;
    this.constraintLayoutItemRoot = constraintLayoutItemRoot;
    this.divider2 = divider2;
    this.imageViewSelect = imageViewSelect;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the returned root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryAndProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, since attach stays false. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_country_and_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryAndProvinceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This cast happens before any lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before a missing child is ever reported, the reverse of the
      // card-rooted bindings.
      ConstraintLayout constraintLayoutItemRoot = (ConstraintLayout) rootView;

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      HulkTextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      // The root is passed twice on purpose: once as the private rootView and once as
      // constraintLayoutItemRoot.
      return new ItemCountryAndProvinceBinding((ConstraintLayout) rootView,
          constraintLayoutItemRoot, divider2, imageViewSelect, textViewItem);
    }
    // id holds the id whose lookup returned null, because every break is preceded by its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
