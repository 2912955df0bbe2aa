/*
 * Binds the menu_action_search layout, whose CoordinatorLayout root holds a search icon and a
 * RelativeLayout. The root also fills coordinatorLayoutMenu, so that field and getRoot refer to
 * one view. inflate creates the tree and passes it to bind. bind looks up the two children by ID,
 * and the private constructor stores them.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class MenuActionSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutMenu;

  @NonNull
  public final ImageView menuSearchIcon;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  private MenuActionSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutMenu, @NonNull ImageView menuSearchIcon,
      @NonNull RelativeLayout relativeLayoutMenu) {
    this.rootView = rootView;
    this.coordinatorLayoutMenu = coordinatorLayoutMenu;
    this.menuSearchIcon = menuSearchIcon;
    this.relativeLayoutMenu = relativeLayoutMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The explicit addView that follows does
    // any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_action_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The root needs no lookup because it is the coordinatorLayoutMenu view. A root that is not
      // a CoordinatorLayout throws ClassCastException before any child check.
      CoordinatorLayout coordinatorLayoutMenu = (CoordinatorLayout) rootView;

      // menu_search_icon is checked before relativeLayoutMenu. If both are absent, the message
      // names menu_search_icon.
      id = R.id.menu_search_icon;
      ImageView menuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      return new MenuActionSearchBinding((CoordinatorLayout) rootView, coordinatorLayoutMenu,
          menuSearchIcon, relativeLayoutMenu);
    }
    // id still holds the ID whose lookup returned null, and it is resolved to a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
