/*
 * Wraps the list loader layout, whose root is a FrameLayout, and exposes only that root. There are
 * no child view fields, so bind does no id lookups; it only null-checks and casts the root.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class LayoutListLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutListLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; addView below does it, and only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_list_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListLoaderBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at runtime, so this check fails fast with the
    // message "rootView" instead of building a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutListLoaderBinding((FrameLayout) rootView);
  }
}
