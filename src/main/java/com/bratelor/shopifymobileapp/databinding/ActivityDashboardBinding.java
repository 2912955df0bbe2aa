/*
 * Binds the dashboard screen layout, whose root is a DrawerLayout, to typed fields for the
 * toolbar, bottom navigation, logout button, drawer menu list, logo image and text, versions text
 * and fragment container. inflate creates the tree and passes it to bind. bind finds each required
 * child by id in a fixed order and throws on the first one absent, naming its id. The drawerLayout
 * field is the root itself, so it needs no lookup.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final HulkButton buttonLogout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the root view, not a child, so it can never be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as FrameLayout, so the layout's view with this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView listDrawerMenu;

  @NonNull
  public final HulkTextView tvLogo;

  @NonNull
  public final HulkTextView txtVersions;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull HulkButton buttonLogout, @NonNull ConstraintLayout constraintLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainerView,
      @NonNull ImageView ivLogo, @NonNull RecyclerView listDrawerMenu, @NonNull HulkTextView tvLogo,
      @NonNull HulkTextView txtVersions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigationView = bottomNavigationView;
    this.buttonLogout = buttonLogout;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.ivLogo = ivLogo;
    this.listDrawerMenu = listDrawerMenu;
    this.tvLogo = tvLogo;
    this.txtVersions = txtVersions;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind runs on the same view either
    // way.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wraps the appbar child in its own binding class instead of storing the plain View.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.button_logout;
      HulkButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is reused as the drawer without any id lookup. A root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.list_drawer_menu;
      // findChildViewById returns null when no child carries the id, which sends control to the
      // error below.
      RecyclerView listDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (listDrawerMenu == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      HulkTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.txt_versions;
      HulkTextView txtVersions = ViewBindings.findChildViewById(rootView, id);
      if (txtVersions == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, binding_appbar,
          bottomNavigationView, buttonLogout, constraintLayout, drawerLayout, fragmentContainerView,
          ivLogo, listDrawerMenu, tvLogo, txtVersions);
    }
    // Reached only after a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
