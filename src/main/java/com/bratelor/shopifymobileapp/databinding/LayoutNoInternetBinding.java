/*
 * Binds the no-internet layout, whose root is a LinearLayout, to typed references for its image,
 * its circle-shaped view and its message text. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing root to bind, and both paths end in bind. bind looks
 * up each child by ID and builds the holder only when every child is present. The root also serves
 * as mainLayout, so getRoot and mainLayout return the same view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoInternet;

  /**
   * Main layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CircleView roundedView;

  @NonNull
  public final HulkTextView tvMessage;

  private LayoutNoInternetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoInternet,
      @NonNull LinearLayout mainLayout, @NonNull CircleView roundedView,
      @NonNull HulkTextView tvMessage) {
    this.rootView = rootView;
    this.ivNoInternet = ivNoInternet;
    this.mainLayout = mainLayout;
    this.roundedView = roundedView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when a parent is given, so the parent only
    // supplies layout params and attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, since the
    // single-argument inflate is the only path that allows a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that just failed, so the code after the block can report
    // it.
    missingId: {
      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      // mainLayout is the root cast directly rather than looked up, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.roundedView;
      CircleView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      HulkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutNoInternetBinding((LinearLayout) rootView, ivNoInternet, mainLayout,
          roundedView, tvMessage);
    }
    // Reached only by a break, with id set to the first missing child; getResourceName turns that
    // int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
