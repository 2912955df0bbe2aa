/*
 * Binds a layout that is inflated straight into a caller's parent, exposing a FrameLayout and a
 * RecyclerView found by ID. The only inflate overload requires a parent, attaches the inflated
 * views to it, then binds the parent itself, so getRoot returns the caller's parent. bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class LayoutProductVariantBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView rvVariants;

  private LayoutProductVariantBinding(@NonNull View rootView, @NonNull FrameLayout mainLayout,
      @NonNull RecyclerView rvVariants) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.rvVariants = rvVariants;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductVariantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a clear message even though the parameter
    // is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views land inside it and no separate
    // addView is needed.
    inflater.inflate(R.layout.layout_product_variant, parent);
    // The parent, not the inflated view, is bound, because the inflated children now live under
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutProductVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainLayout is found by ID rather than cast from the root, since the root here is the
      // caller's parent.
      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_variants;
      RecyclerView rvVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvVariants == null) {
        break missingId;
      }

      // rootView is kept with its View type, so no cast can fail here.
      return new LayoutProductVariantBinding(rootView, mainLayout, rvVariants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
