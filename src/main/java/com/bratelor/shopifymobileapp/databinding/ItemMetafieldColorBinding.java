/*
 * Binds the item_metafield_color layout, a FrameLayout root holding one ImageView, imageColor.
 * Calls go from inflate to bind, which resolves imageColor and returns a new binding whose getRoot
 * gives back that same FrameLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ItemMetafieldColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageColor;

  private ItemMetafieldColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageColor) {
    this.rootView = rootView;
    this.imageColor = imageColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetafieldColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetafieldColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metafield_color, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // layout root itself. A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetafieldColorBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView imageColor = ViewBindings.findChildViewById(rootView, R.id.image_color);
      if (imageColor == null) {
        missingId = rootView.getResources().getResourceName(R.id.image_color);
        break missingId;
      }
      return new ItemMetafieldColorBinding((FrameLayout) rootView, imageColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
