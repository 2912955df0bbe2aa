/*
 * Binds a layout whose root is itself a RecyclerView, exposing that view both through getRoot and
 * through the listMetafieldValue field. inflate builds the tree and hands the root to bind. bind
 * only null-checks and casts, because the layout has no children that need lookup.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class LayoutMetafieldRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as the root; bind casts the root into this field rather than finding a child
   * by id.
   */
  @NonNull
  public final RecyclerView listMetafieldValue;

  private LayoutMetafieldRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listMetafieldValue) {
    this.rootView = rootView;
    this.listMetafieldValue = listMetafieldValue;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetafieldRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetafieldRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_metafield_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetafieldRecyclerViewBinding bind(@NonNull View rootView) {
    // Guards against a null root at runtime, throwing a NullPointerException with the message
    // "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view, so a root of any other type throws ClassCastException here.
    RecyclerView listMetafieldValue = (RecyclerView) rootView;

    return new LayoutMetafieldRecyclerViewBinding((RecyclerView) rootView, listMetafieldValue);
  }
}
