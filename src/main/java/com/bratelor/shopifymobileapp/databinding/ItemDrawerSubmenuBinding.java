/*
 * Binds the drawer submenu row layout to its single title text view. Either inflate overload
 * inflates item_drawer_submenu and calls bind. Bind finds tv_menu_title under the root and returns
 * the holder, or throws a NullPointerException naming that ID if it is absent.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemDrawerSubmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ID name, tv_menu_title, as the drawer menu row, but is searched only within this
   * row's own root, so the two do not conflict.
   */
  @NonNull
  public final HulkTextView tvMenuTitle;

  private ItemDrawerSubmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkTextView tvMenuTitle) {
    this.rootView = rootView;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_drawer_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerSubmenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_menu_title;
      HulkTextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or this cast throws.
      return new ItemDrawerSubmenuBinding((ConstraintLayout) rootView, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
