/*
 * Binds the navigation_header_view layout: a ConstraintLayout root with a logo image and a logo
 * text view. The root is also exposed as headerLayout, so headerLayout and getRoot return the same
 * view. inflate builds the tree and defers to bind, which checks both children by ID before
 * constructing the holder.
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

public final class NavigationHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final HulkTextView tvLogo;

  private NavigationHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivLogo,
      @NonNull HulkTextView tvLogo) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivLogo = ivLogo;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The root serves as headerLayout and needs no lookup. The cast throws ClassCastException
      // for a non-ConstraintLayout root before any child is checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      // iv_logo is checked before tv_logo. If both are missing, the message reports iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      HulkTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      return new NavigationHeaderViewBinding((ConstraintLayout) rootView, headerLayout, ivLogo,
          tvLogo);
    }
    // The numeric ID that failed is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
