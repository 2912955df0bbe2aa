/*
 * Binds the wish-list selection bottom sheet layout to typed fields. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and throws at the first one
 * missing. Otherwise it passes the found views to the private constructor, which stores them in
 * final fields. The root doubles as the constraintLayout field.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class BottomSheetSelectWishListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonDone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAddCollection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final HulkTextView tvSheetTitle;

  private BottomSheetSelectWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton buttonDone, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull ImageView ivAddCollection, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvWishList, @NonNull HulkTextView tvSheetTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.ivAddCollection = ivAddCollection;
    this.ivClose = ivClose;
    this.rvWishList = rvWishList;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the layout root and bind runs
    // on it rather than on parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_wish_list, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectWishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the first missing view.
    // With button_done found and divider missing, id is R.id.divider when the exception is built.
    missingId: {
      id = R.id.button_done;
      HulkButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_add_collection;
      ImageView ivAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCollection == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      HulkTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetSelectWishListBinding((ConstraintLayout) rootView, buttonDone,
          constraintLayout, divider, ivAddCollection, ivClose, rvWishList, tvSheetTitle);
    }
    // The message carries the resource name, such as package:id/divider, rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
