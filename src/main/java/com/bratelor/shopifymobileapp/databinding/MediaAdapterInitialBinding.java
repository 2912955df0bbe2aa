/*
 * Binds a layout rooted at a ConstraintLayout that holds three image views: ivImage, ivPlay and
 * uncheck. inflate produces the view tree, and bind looks the three up by id in that order. bind
 * returns a binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first id with no view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class MediaAdapterInitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView uncheck;

  private MediaAdapterInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView uncheck) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.uncheck = uncheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAdapterInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAdapterInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than the parent, which
    // is what bind expects; addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.media_adapter_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAdapterInitialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.uncheck;
      AppCompatImageView uncheck = ViewBindings.findChildViewById(rootView, id);
      if (uncheck == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the three lookups, so a missing view is
      // reported before a wrong root type.
      return new MediaAdapterInitialBinding((ConstraintLayout) rootView, ivImage, ivPlay, uncheck);
    }
    // Example: with ivImage found and ivPlay missing, id is R.id.ivPlay and uncheck is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
