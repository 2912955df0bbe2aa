/*
 * Keeps references to the views of the dialog_confirmation layout: a title, a description and two
 * buttons. inflate builds the layout and hands the root to bind, which finds each view by id and
 * throws naming the first one absent.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonCancel;

  /**
   * Filled from R.id.button_logout; bind attaches no click handling, only the reference.
   */
  @NonNull
  public final HulkButton buttonLogout;

  @NonNull
  public final HulkTextView labelDescription;

  @NonNull
  public final HulkTextView labelTitle;

  /**
   * Only stores references; the checks that they exist happen in bind before this is called.
   */
  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton buttonCancel, @NonNull HulkButton buttonLogout,
      @NonNull HulkTextView labelDescription, @NonNull HulkTextView labelTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonLogout = buttonLogout;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even for an attaching call; the root is added below so the layout
    // root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run button_cancel, button_logout, label_description, label_title; id is left at the
    // one that came back null, so if only label_title is missing the message names it.
    missingId: {
      id = R.id.button_cancel;
      HulkButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_logout;
      HulkButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.label_description;
      HulkTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      HulkTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException after all four
      // lookups pass.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, buttonCancel, buttonLogout,
          labelDescription, labelTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
