/*
 * Binds the bottom_sheet_write_review layout to an object that holds a typed, final reference to
 * each required child view, so callers read fields instead of looking views up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child id in a fixed order
 * and only then calls the private constructor. It can also be called directly on a tree built
 * elsewhere. If any lookup returns null, bind throws with that id's resource name, so an instance
 * exists only when every field is non-null. The root must be a ConstraintLayout, and the
 * constraintLayout field is that same root.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ratingbar.ScaleRatingBar;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Instances never change after construction: every reference is final, and the private constructor
 * is called only from bind, after all lookups have succeeded.
 */
public final class BottomSheetWriteReviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgUpload;

  @NonNull
  public final HulkButton btnSubmitReview;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etMessage;

  @NonNull
  public final HulkEditText etName;

  @NonNull
  public final HulkEditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HulkTextView labelEmail;

  @NonNull
  public final HulkTextView labelMessage;

  @NonNull
  public final HulkTextView labelName;

  @NonNull
  public final HulkTextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final LinearLayout listCustomFields;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar reviewRatingBar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final HulkTextView tvLabelReview;

  @NonNull
  public final HulkTextView tvWriteReview;

  @NonNull
  public final HulkTextView txtSelectMedia;

  /**
   * Only stores the references; it does no checks of its own, because bind has already rejected
   * every null lookup before calling it.
   */
  private BottomSheetWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgUpload, @NonNull HulkButton btnSubmitReview,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull HulkEditText etEmail, @NonNull HulkEditText etMessage, @NonNull HulkEditText etName,
      @NonNull HulkEditText etTitle, @NonNull ImageView ivClose, @NonNull HulkTextView labelEmail,
      @NonNull HulkTextView labelMessage, @NonNull HulkTextView labelName,
      @NonNull HulkTextView labelTitle, @NonNull ConstraintLayout layoutFile,
      @NonNull LinearLayout listCustomFields, @NonNull ProgressBar progressBar,
      @NonNull ScaleRatingBar reviewRatingBar, @NonNull RecyclerView rvMedia,
      @NonNull HulkTextView tvLabelReview, @NonNull HulkTextView tvWriteReview,
      @NonNull HulkTextView txtSelectMedia) {
    this.rootView = rootView;
    this.bgUpload = bgUpload;
    this.btnSubmitReview = btnSubmitReview;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.labelEmail = labelEmail;
    this.labelMessage = labelMessage;
    this.labelName = labelName;
    this.labelTitle = labelTitle;
    this.layoutFile = layoutFile;
    this.listCustomFields = listCustomFields;
    this.progressBar = progressBar;
    this.reviewRatingBar = reviewRatingBar;
    this.rvMedia = rvMedia;
    this.tvLabelReview = tvLabelReview;
    this.tvWriteReview = tvWriteReview;
    this.txtSelectMedia = txtSelectMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BottomSheetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from that parent without adding it, so the same root object is bound whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.bottom_sheet_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any required id, so a binding is
    // never returned half-filled.
    return bind(root);
  }

  @NonNull
  public static BottomSheetWriteReviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // A successful run returns from inside this block, so the code after it runs only after a
    // break. At that point id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one id is ever reported. For
      // example, if both bgUpload and et_email are missing, only bgUpload appears in the message.
      id = R.id.bgUpload;
      // findChildViewById returns its result as the declared variable type, so a view that has
      // this id but a different class fails with ClassCastException here rather than with the
      // missing-view error.
      LinearLayout bgUpload = ViewBindings.findChildViewById(rootView, id);
      if (bgUpload == null) {
        break missingId;
      }

      id = R.id.btn_submit_review;
      HulkButton btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      // Casts the root directly because it is the view itself, not a child. A root that is not a
      // ConstraintLayout fails here, after bgUpload and btn_submit_review have been found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_email;
      HulkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      HulkEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      HulkEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      HulkEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_email;
      HulkTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_message;
      HulkTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_name;
      HulkTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_title;
      HulkTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_file;
      ConstraintLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.list_custom_fields;
      LinearLayout listCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (listCustomFields == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      ScaleRatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvLabelReview;
      HulkTextView tvLabelReview = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReview == null) {
        break missingId;
      }

      id = R.id.tvWriteReview;
      HulkTextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReview == null) {
        break missingId;
      }

      id = R.id.txt_select_media;
      HulkTextView txtSelectMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectMedia == null) {
        break missingId;
      }

      // Reached only when all 20 child lookups returned non-null views; the root fills both
      // rootView and constraintLayout.
      return new BottomSheetWriteReviewBinding((ConstraintLayout) rootView, bgUpload,
          btnSubmitReview, constraintLayout, divider, etEmail, etMessage, etName, etTitle, ivClose,
          labelEmail, labelMessage, labelName, labelTitle, layoutFile, listCustomFields, progressBar,
          reviewRatingBar, rvMedia, tvLabelReview, tvWriteReview, txtSelectMedia);
    }
    // getResourceName turns the int id into "package:type/entry" form, so a missing et_email
    // yields a message ending in ":id/et_email" after the app package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception propagates out of both inflate overloads as well as out of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
