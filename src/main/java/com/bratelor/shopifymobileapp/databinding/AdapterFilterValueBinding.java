/*
 * Binds a filter value row holding a check box, a separate check image, a divider and a title
 * text. Callers inflate it or bind an existing root. bind finds the four children in a fixed order
 * and throws NullPointerException with the resource name of the first one absent.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class AdapterFilterValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Image view found under id check. It is a separate view from cbSelect, and bind makes no link
   * between the two.
   */
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final View divider;

  @NonNull
  public final HulkTextView txtTitle;

  private AdapterFilterValueBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull AppCompatImageView check, @NonNull View divider,
      @NonNull HulkTextView txtTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.check = check;
    this.divider = divider;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. The explicit addView runs when attachToParent
    // is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a failed lookup exits this block with id naming
    // the missing view. The order is cb_select, check, divider, txtTitle.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HulkTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must still be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new AdapterFilterValueBinding((ConstraintLayout) rootView, cbSelect, check, divider,
          txtTitle);
    }
    // Example: if the divider is absent, the check view was already found, id holds R.id.divider,
    // and the message ends with package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
