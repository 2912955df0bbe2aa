/*
 * Binds the views of the toolbar layout, whose root is an AppBarLayout, to typed fields so callers
 * can reach them without lookups. Both inflate overloads end in bind, which casts the root and
 * fetches the four child views by id in a fixed order. The first one not found ends binding with a
 * NullPointerException naming its resource, so a returned binding has every field non-null.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root in both slots.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView imageLeftMenu, @NonNull ImageView imageViewToolbar,
      @NonNull HulkTextView textViewToolBarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast, not looked up by id, so it fails with ClassCastException if
      // the root is not an AppBarLayout.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.image_left_menu;
      ImageView imageLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMenu == null) {
        break missingId;
      }

      id = R.id.imageViewToolbar;
      ImageView imageViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbar == null) {
        break missingId;
      }

      id = R.id.textViewToolBarTitle;
      HulkTextView textViewToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((AppBarLayout) rootView, appbar, imageLeftMenu,
          imageViewToolbar, textViewToolBarTitle, toolbar);
    }
    // id still holds the value set just before the failed lookup; for example, with
    // image_left_menu present and imageViewToolbar absent, the message names imageViewToolbar's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
