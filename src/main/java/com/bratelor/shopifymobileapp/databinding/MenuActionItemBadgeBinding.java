/*
 * Binds the menu_action_item_badge layout: a ConstraintLayout root with a badge text view, a cart
 * icon and a RelativeLayout. The root is also exposed as coordinatorLayoutMenu, so that field and
 * getRoot return the same object. inflate builds the tree and delegates to bind, which checks the
 * three children and constructs the holder.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class MenuActionItemBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayoutMenu;

  @NonNull
  public final HulkTextView menuBadge;

  @NonNull
  public final ImageView menuCartIcon;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  private MenuActionItemBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayoutMenu, @NonNull HulkTextView menuBadge,
      @NonNull ImageView menuCartIcon, @NonNull RelativeLayout relativeLayoutMenu) {
    this.rootView = rootView;
    this.coordinatorLayoutMenu = coordinatorLayoutMenu;
    this.menuBadge = menuBadge;
    this.menuCartIcon = menuCartIcon;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout parameters. Attaching happens after
    // inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_action_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionItemBadgeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The root itself serves as coordinatorLayoutMenu, so it needs no lookup and can never be
      // the reported missing view. This cast runs before any child check, so a root of another
      // type fails with ClassCastException, not the missing-ID exception.
      ConstraintLayout coordinatorLayoutMenu = (ConstraintLayout) rootView;

      // The check order menu_badge, menu_cart_icon, relativeLayoutMenu decides which ID is named
      // when several are absent.
      id = R.id.menu_badge;
      HulkTextView menuBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuBadge == null) {
        break missingId;
      }

      id = R.id.menu_cart_icon;
      ImageView menuCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuCartIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      return new MenuActionItemBadgeBinding((ConstraintLayout) rootView, coordinatorLayoutMenu,
          menuBadge, menuCartIcon, relativeLayoutMenu);
    }
    // The numeric ID that caused the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
