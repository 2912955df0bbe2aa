/*
 * Binds the quantity stepper layout, a LinearLayout root with an add card, a minus card and a
 * quantity text, to typed fields. Both inflate overloads run through bind, which finds each child
 * by ID under the root. The holder is built only when all three children exist, so every public
 * field is non-null once an instance exists. The root is also exposed as mainLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class LayoutNumberStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final MaterialCardView btnMinus;

  /**
   * Main layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HulkTextView tvQuantity;

  private LayoutNumberStepperBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnAdd, @NonNull MaterialCardView btnMinus,
      @NonNull LinearLayout mainLayout, @NonNull HulkTextView tvQuantity) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.mainLayout = mainLayout;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attaching is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.layout_number_stepper, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberStepperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add, minus, then quantity; the first null breaks out with id set to that child's
    // ID.
    missingId: {
      id = R.id.btn_add;
      MaterialCardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      MaterialCardView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's root must be a LinearLayout or a
      // ClassCastException follows.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tv_quantity;
      HulkTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new LayoutNumberStepperBinding((LinearLayout) rootView, btnAdd, btnMinus, mainLayout,
          tvQuantity);
    }
    // Converts the failing int ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
