/*
 * Binds the store type dialog: a CardView root with two HulkButtons and a HulkTextView label. bind
 * looks up btnDraftStore, btnLiveStore and label_view_store in that order, and each step replaces
 * id so that the first missing one is named in the thrown exception. The holder is built only when
 * all three exist, and its final fields keep the same view references for the life of the binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class StoreTypeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HulkButton btnDraftStore;

  @NonNull
  public final HulkButton btnLiveStore;

  @NonNull
  public final HulkTextView labelViewStore;

  private StoreTypeDialogBinding(@NonNull CardView rootView, @NonNull HulkButton btnDraftStore,
      @NonNull HulkButton btnLiveStore, @NonNull HulkTextView labelViewStore) {
    this.rootView = rootView;
    this.btnDraftStore = btnDraftStore;
    this.btnLiveStore = btnLiveStore;
    this.labelViewStore = labelViewStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than the parent; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreTypeDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnDraftStore;
      HulkButton btnDraftStore = ViewBindings.findChildViewById(rootView, id);
      if (btnDraftStore == null) {
        break missingId;
      }

      // Example: if btnDraftStore is found but btnLiveStore is not, id was just set to
      // btnLiveStore, so the exception names that id and the label lookup never runs.
      id = R.id.btnLiveStore;
      HulkButton btnLiveStore = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStore == null) {
        break missingId;
      }

      id = R.id.label_view_store;
      HulkTextView labelViewStore = ViewBindings.findChildViewById(rootView, id);
      if (labelViewStore == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup succeeded, so a layout missing a child
      // reports that id even if the root type is also wrong.
      return new StoreTypeDialogBinding((CardView) rootView, btnDraftStore, btnLiveStore,
          labelViewStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
