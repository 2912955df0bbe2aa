/*
 * Binds the sorting bottom sheet layout, with its list, divider, two action icons and title, to
 * typed fields. inflate loads the layout and calls bind, which checks each required child by id in
 * order and throws for the first one it cannot find. The root itself is stored twice, as rootView
 * and as constraintLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class BottomSheetSortingBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and the same object as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLeftAction;

  @NonNull
  public final ImageView ivRightAction;

  @NonNull
  public final HulkTextView tvSheetTitle;

  private BottomSheetSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetList, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull ImageView ivLeftAction, @NonNull ImageView ivRightAction,
      @NonNull HulkTextView tvSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.ivLeftAction = ivLeftAction;
    this.ivRightAction = ivRightAction;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped; use the three-argument form to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is the layout root even when
    // attaching; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first overwrites id, so a break reports the earliest missing child. For example,
    // if bottom_sheet_list is absent, the first check breaks and the message names that id.
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a ConstraintLayout or a
      // ClassCastException follows.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_left_action;
      ImageView ivLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAction == null) {
        break missingId;
      }

      id = R.id.iv_right_action;
      ImageView ivRightAction = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAction == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      HulkTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetSortingBinding((ConstraintLayout) rootView, bottomSheetList,
          constraintLayout, divider, ivLeftAction, ivRightAction, tvSheetTitle);
    }
    // Converting the id to its resource name keeps the message readable; the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
