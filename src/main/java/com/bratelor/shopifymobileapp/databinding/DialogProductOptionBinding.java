/*
 * Gives typed access to the product option dialog's close icon, properties list and title. Callers
 * get an instance from either inflate overload, which inflates the layout and delegates to bind,
 * or they call bind directly on a root that is already inflated. Bind resolves every required
 * child by ID and fails at once if any is absent.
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

public final class DialogProductOptionBinding implements ViewBinding {
  /**
   * Kept private, so the only way to reach the root is getRoot, which returns the ConstraintLayout
   * that the three children were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseOption;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final HulkTextView tvOptionTitle;

  private DialogProductOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseOption, @NonNull RecyclerView rvProperties,
      @NonNull HulkTextView tvOptionTitle) {
    this.rootView = rootView;
    this.ivCloseOption = ivCloseOption;
    this.rvProperties = rvProperties;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the returned root has no parent layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_close_option, rv_properties, tv_option_title, so when several
    // are missing the error names only the first of them.
    missingId: {
      id = R.id.iv_close_option;
      ImageView ivCloseOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOption == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      HulkTextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new DialogProductOptionBinding((ConstraintLayout) rootView, ivCloseOption,
          rvProperties, tvOptionTitle);
    }
    // Turns the failing numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
