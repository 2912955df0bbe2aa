/*
 * Binds the dailog_force_update_bottom_sheet layout to an object with a final, typed field for
 * each required child view. That includes the ConstraintLayout helpers Barrier and Guideline,
 * which sit in the view tree and are found by id like any other child. The inflate overloads
 * create the tree and call bind. bind checks each id in order and throws on the first that is
 * absent, then casts the root to ConstraintLayout and builds the binding. Since no field is filled
 * from the root itself, a root of the wrong type is detected only after every child lookup has
 * passed.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class DailogForceUpdateBottomSheetBinding implements ViewBinding {
  /**
   * Holds the bound root for getRoot; unlike the child fields, it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass in the tree, so it is found and stored here like any visible
   * child.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final HulkButton btnAgree;

  @NonNull
  public final HulkButton btnCancel;

  @NonNull
  public final View divider;

  /**
   * Guideline is also a View in the tree, so a layout without this id fails binding just like a
   * missing button would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final CircleView roundedView;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvTitle;

  /**
   * Stores the references unchecked; bind has already guaranteed each one is non-null.
   */
  private DailogForceUpdateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull HulkButton btnAgree, @NonNull HulkButton btnCancel,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivPlaceholderImage,
      @NonNull CircleView roundedView, @NonNull HulkTextView tvDescription,
      @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.guideline = guideline;
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.roundedView = roundedView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogForceUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DailogForceUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams here; attaching is a separate step,
    // so bind always sees the same root.
    View root = inflater.inflate(R.layout.dailog_force_update_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogForceUpdateBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Success returns inside this block; falling out of it means the lookup for id returned null.
    missingId: {
      // The order of these lookups decides which id is named when several are missing. For
      // example, if bottomBarrier and tv_title are both missing, only bottomBarrier is reported.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      HulkButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      HulkButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_image;
      ImageView ivPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.roundedView;
      CircleView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after all nine lookups, so a non-ConstraintLayout root throws
      // ClassCastException only at this point.
      return new DailogForceUpdateBottomSheetBinding((ConstraintLayout) rootView, bottomBarrier,
          btnAgree, btnCancel, divider, guideline, ivPlaceholderImage, roundedView, tvDescription,
          tvTitle);
    }
    // getResourceName gives the "package:type/entry" name of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
