/*
 * Binds the views of the dialog_filter layout to final fields: two HulkButtons, a divider, a
 * Guideline, a close image, two RecyclerViews and a title. inflate inflates the layout and passes
 * the root to bind. bind finds eight children by id, reuses the root itself as constraintLayout,
 * and hands them all to the private constructor. A missing child stops bind with an exception
 * naming its id, so a returned binding has every field set.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonApply;

  @NonNull
  public final HulkButton buttonClear;

  /**
   * Same object as rootView, because bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  /**
   * Bound like the other views, so removing this Guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvValues;

  @NonNull
  public final HulkTextView tvSheetTitle;

  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull HulkButton buttonApply,
      @NonNull HulkButton buttonClear, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvValues,
      @NonNull HulkTextView tvSheetTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.rvCategories = rvCategories;
    this.rvValues = rvValues;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The optional addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonApply;
      HulkButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      HulkButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // No lookup for this one: the root is the ConstraintLayout, and findChildViewById searches
      // only below the root, so a lookup by id would not find it. A root of another type throws
      // ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvValues;
      RecyclerView rvValues = ViewBindings.findChildViewById(rootView, id);
      if (rvValues == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      HulkTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so it and constraintLayout refer to the
      // same view.
      return new DialogFilterBinding((ConstraintLayout) rootView, buttonApply, buttonClear,
          constraintLayout, divider, guideline, ivClose, rvCategories, rvValues, tvSheetTitle);
    }
    // id holds whichever lookup broke out; if rvValues is absent, for example, the message names
    // rvValues, and tv_sheet_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
