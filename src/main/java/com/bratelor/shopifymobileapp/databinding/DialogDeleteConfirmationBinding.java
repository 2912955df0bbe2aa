/*
 * Keeps references to the views of the dialog_delete_confirmation layout: a description and two
 * buttons. inflate builds the layout and passes the root to bind, which finds each view by id and
 * throws naming the first one missing.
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

public final class DialogDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnCancel;

  @NonNull
  public final HulkButton btnDelete;

  @NonNull
  public final HulkTextView tvDescription;

  private DialogDeleteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnCancel, @NonNull HulkButton btnDelete,
      @NonNull HulkTextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the id just searched; a null result breaks here to the throw, so if btn_delete is
    // missing the message names btn_delete even though btn_cancel was found.
    missingId: {
      id = R.id.btn_cancel;
      HulkButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      HulkButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // tv_description also exists in the gift cart layout; the search covers only this root, so
      // the two do not clash.
      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; another type throws ClassCastException only after all
      // three lookups pass.
      return new DialogDeleteConfirmationBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with NullPointerException instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
