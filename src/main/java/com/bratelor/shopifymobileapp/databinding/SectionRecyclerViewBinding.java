/*
 * Wraps the section_recycler_view layout, whose root is itself a RecyclerView. inflate creates the
 * tree and bind wraps the root without any child lookup, so rootView and rvCollection always refer
 * to the same view.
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

public final class SectionRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCollection;

  private SectionRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCollection) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_recycler_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRecyclerViewBinding bind(@NonNull View rootView) {
    // No child lookup would fail first, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other view class makes this cast throw
    // ClassCastException.
    RecyclerView rvCollection = (RecyclerView) rootView;

    return new SectionRecyclerViewBinding((RecyclerView) rootView, rvCollection);
  }
}
