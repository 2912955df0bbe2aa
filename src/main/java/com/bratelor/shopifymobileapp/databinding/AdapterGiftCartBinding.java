/*
 * Binds a gift card layout made of a title, a description and a nested list, so an adapter can
 * reach all three through fields. Both inflate methods funnel into bind, which requires each child
 * and throws NullPointerException naming the first missing id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class AdapterGiftCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List found under id rvGifts. bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvTitle;

  private AdapterGiftCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGifts, @NonNull HulkTextView tvDescription,
      @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.rvGifts = rvGifts;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params during inflation. The view is added to it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_gift_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rvGifts, tvDescription, tvTitle. id is updated before each one, so a break out
    // of the block reports the view that failed.
    missingId: {
      id = R.id.rvGifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all three children were found. A root of another
      // type throws ClassCastException.
      return new AdapterGiftCartBinding((ConstraintLayout) rootView, rvGifts, tvDescription,
          tvTitle);
    }
    // Example: a layout lacking tvDescription makes the message end with package:id/tvDescription,
    // and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
