/*
 * Holds typed references to one transaction row's frame, icon and three text views for amount,
 * date and reason. A holder is made through bind, either directly for an existing root or through
 * inflate, which first inflates item_credit_yards_transaction. Bind resolves the five IDs in order
 * and throws, naming the first missing one, rather than return a partial holder. Holders share
 * nothing, so each inflated row gets its own instance.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemCreditYardsTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by ID beneath the root; if the view with that ID is of another type, the
   * assignment from the lookup's generic result fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout bgUpDown;

  @NonNull
  public final ImageView imageUpDown;

  @NonNull
  public final HulkTextView tvAmount;

  @NonNull
  public final HulkTextView tvDate;

  @NonNull
  public final HulkTextView tvReason;

  private ItemCreditYardsTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgUpDown, @NonNull ImageView imageUpDown, @NonNull HulkTextView tvAmount,
      @NonNull HulkTextView tvDate, @NonNull HulkTextView tvReason) {
    this.rootView = rootView;
    this.bgUpDown = bgUpDown;
    this.imageUpDown = imageUpDown;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditYardsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params suited to that parent,
   * while leaving it unattached for the caller to add.
   */
  @NonNull
  public static ItemCreditYardsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_yards_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditYardsTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All five lookups share one exit: any null result breaks to the error path after id has been
    // set to that lookup's ID.
    missingId: {
      id = R.id.bg_up_down;
      FrameLayout bgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (bgUpDown == null) {
        break missingId;
      }

      id = R.id.image_up_down;
      ImageView imageUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imageUpDown == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      HulkTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HulkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      HulkTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only with every view non-null, so the holder never exposes a null field.
      return new ItemCreditYardsTransactionBinding((ConstraintLayout) rootView, bgUpDown,
          imageUpDown, tvAmount, tvDate, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
