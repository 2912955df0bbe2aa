/*
 * Binds the item_filter_options layout, a ConstraintLayout root with a CheckBox and a
 * HulkTextView, and exposes those views as final fields. inflate builds the view tree and hands it
 * to bind. bind looks up cb_select and then tv_type, and constructs the binding only when both are
 * found. Otherwise it throws an exception naming the first id that is missing.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final HulkTextView tvType;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ItemFilterOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull HulkTextView tvType) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so breaking out of missingId reports the view that was just
      // not found.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      HulkTextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemFilterOptionsBinding((ConstraintLayout) rootView, cbSelect, tvType);
    }
    // For example, if cb_select exists but tv_type does not, id still holds R.id.tv_type and the
    // message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
