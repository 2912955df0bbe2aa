/*
 * Binds the layout_body_power_spinner_library layout, whose root is a FrameLayout holding a
 * RecyclerView. bind looks up only the RecyclerView by ID. body is not a separate child but the
 * root itself, so body and getRoot() return the same object.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class LayoutBodyPowerSpinnerLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutBodyPowerSpinnerLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout body, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.body = body;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyPowerSpinnerLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyPowerSpinnerLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_body_power_spinner_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyPowerSpinnerLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as body, so no lookup is made for it and it cannot be missing. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout body = (FrameLayout) rootView;

      return new LayoutBodyPowerSpinnerLibraryBinding((FrameLayout) rootView, body, recyclerView);
    }
    // Only the recyclerView lookup can break out of the block, so this message always names its
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
