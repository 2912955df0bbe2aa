/*
 * Wraps one currency row's divider, flag image and country label in a typed holder. Inflate
 * inflates item_currency and calls bind. Bind finds the three views by ID under the root and
 * throws a NullPointerException with the missing resource name if any lookup returns null.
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

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so any view type under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final HulkTextView tvCountry;

  private ItemCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivFlag, @NonNull HulkTextView tvCountry) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent only decides whether addView is
    // called afterwards.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in the order divider, iv_flag, tv_country; for example, if only the flag is
    // missing, the divider is found and the exception names iv_flag.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_country;
      HulkTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if item_currency's root is not a ConstraintLayout.
      return new ItemCurrencyBinding((ConstraintLayout) rootView, divider, ivFlag, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
