/*
 * Wraps the item_country_flag layout, whose ConstraintLayout root is both getRoot's value and
 * constraintLayoutItemRoot. inflate creates the tree and passes its root to bind. bind requires
 * four children in order: divider, iv_country_flag, iv_select and tv_country_name. It throws a
 * NullPointerException naming the first one missing. Fields are final and set once in the private
 * constructor, so a binding always refers to the views found at bind time.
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

public final class ItemCountryFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutItemRoot;

  /**
   * Only typed as View; bind checks that it exists, not what kind of view it is.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HulkTextView tvCountryName;

  /**
   * Reachable only from bind, which has already proved every argument non-null.
   */
  private ItemCountryFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItemRoot, @NonNull View divider,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivSelect,
      @NonNull HulkTextView tvCountryName) {
    this.rootView = rootView;
    this.constraintLayoutItemRoot = constraintLayoutItemRoot;
    this.divider = divider;
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelect = ivSelect;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, so the caller attaches the root afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the parent serves only to give the root fitting layout params. A
    // true attachToParent then calls addView on it, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_country_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryFlagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs first, so a non-ConstraintLayout root fails with ClassCastException before
      // any child is looked up.
      ConstraintLayout constraintLayoutItemRoot = (ConstraintLayout) rootView;

      // Children are checked in this order. If iv_select and tv_country_name were both absent, the
      // message would name iv_select.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      HulkTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new ItemCountryFlagBinding((ConstraintLayout) rootView, constraintLayoutItemRoot,
          divider, ivCountryFlag, ivSelect, tvCountryName);
    }
    // Every break follows an assignment to id, so id is the first missing child. getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
