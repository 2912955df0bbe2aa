/*
 * Binds one account-menu row whose root is a MaterialCardView. The row holds an icon, a title text
 * view and an arrow image. inflate reads R.layout.item_account_menu and passes the root to bind.
 * bind finds the three views by id and throws on the first absent one, so a returned binding has
 * every field set.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemAccountMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAccountIcon;

  /**
   * Although the name starts with iv, this field holds a HulkTextView, matching the
   * iv_account_title id.
   */
  @NonNull
  public final HulkTextView ivAccountTitle;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Private: bind is the only caller, and it passes the root and three views it has already found.
   */
  private ItemAccountMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivAccountIcon, @NonNull HulkTextView ivAccountTitle,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivAccountIcon = ivAccountIcon;
    this.ivAccountTitle = ivAccountTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card itself as the returned root, and addView below attaches it when
    // requested. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so if iv_arrow alone is missing, id holds R.id.iv_arrow
      // when control leaves the block.
      id = R.id.iv_account_icon;
      ImageView ivAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_account_title;
      HulkTextView ivAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemAccountMenuBinding((MaterialCardView) rootView, ivAccountIcon, ivAccountTitle,
          ivArrow);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
