/*
 * Binds the views of the dialog_hulk_question layout to final fields: three HulkEditText inputs,
 * three HulkTextViews paired with them by name, a title, a divider, a close image and a submit
 * button. inflate creates the root view, and bind looks up ten children by id in a fixed order
 * before passing them, with the root, to the private constructor. The first child not found ends
 * bind with a NullPointerException that names its id, so no binding is returned with a null field.
 * The root itself must be a ConstraintLayout.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class DialogHulkQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonSubmit;

  @NonNull
  public final View divider;

  /**
   * etEmail, etName and etQuestion are the editable HulkEditText fields, while txtEmail, txtName
   * and txtQuestion are HulkTextViews, so typed text is read from the et fields.
   */
  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etName;

  @NonNull
  public final HulkEditText etQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HulkTextView tvDialogTitle;

  @NonNull
  public final HulkTextView txtEmail;

  @NonNull
  public final HulkTextView txtName;

  @NonNull
  public final HulkTextView txtQuestion;

  /**
   * Private; bind supplies the non-null views in the same order as the parameters.
   */
  private DialogHulkQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton buttonSubmit, @NonNull View divider, @NonNull HulkEditText etEmail,
      @NonNull HulkEditText etName, @NonNull HulkEditText etQuestion, @NonNull ImageView ivClose,
      @NonNull HulkTextView tvDialogTitle, @NonNull HulkTextView txtEmail,
      @NonNull HulkTextView txtName, @NonNull HulkTextView txtQuestion) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etQuestion = etQuestion;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHulkQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout parameters, never attaching during inflation. addView
   * then attaches the view when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogHulkQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hulk_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The block is left at the first null, so if both etName and txtQuestion are missing, only
   * etName is reported.
   */
  @NonNull
  public static DialogHulkQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      HulkButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etEmail;
      HulkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      HulkEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      HulkEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      // This layout uses the id ivClose, which is a different resource id from the iv_close used
      // by the other dialog layouts.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      HulkTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      HulkTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      HulkTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      HulkTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type fails with
      // ClassCastException only after all ten children were found.
      return new DialogHulkQuestionBinding((ConstraintLayout) rootView, buttonSubmit, divider,
          etEmail, etName, etQuestion, ivClose, tvDialogTitle, txtEmail, txtName, txtQuestion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
