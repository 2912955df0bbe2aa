/*
 * Binds the change-order-quantity screen: a toolbar include, an update HulkButton, a LinearLayout
 * container and an included number-stepper layout. inflate creates the tree, and bind resolves the
 * four views in order, wrapping the two included layouts in their own binding classes. A binding
 * is returned only when every ID is found. A missing view throws NullPointerException naming its
 * resource ID.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;

public final class ActivityChangeRechargeOrderQuantityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton btnUpdate;

  @NonNull
  public final LinearLayout linearLayoutCancelSubscription;

  /**
   * Holds a binding rather than a view because the stepper is an included layout; its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutNumberStepperBinding linearNumberStepper;

  private ActivityChangeRechargeOrderQuantityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton btnUpdate,
      @NonNull LinearLayout linearLayoutCancelSubscription,
      @NonNull LayoutNumberStepperBinding linearNumberStepper) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.linearLayoutCancelSubscription = linearLayoutCancelSubscription;
    this.linearNumberStepper = linearNumberStepper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRechargeOrderQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRechargeOrderQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent afterwards only if attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_recharge_order_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRechargeOrderQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; a null result breaks out with id unchanged, so the throw
    // below names exactly that view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.btn_update;
      HulkButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayoutCancelSubscription;
      LinearLayout linearLayoutCancelSubscription = ViewBindings.findChildViewById(rootView, 
          id);
      if (linearLayoutCancelSubscription == null) {
        break missingId;
      }

      id = R.id.linear_number_stepper;
      View linearNumberStepper = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberStepper == null) {
        break missingId;
      }
      // The found stepper root goes to LayoutNumberStepperBinding.bind, the same way appbar is
      // wrapped above.
      LayoutNumberStepperBinding binding_linearNumberStepper = LayoutNumberStepperBinding.bind(linearNumberStepper);

      // Reached only after all four lookups succeed; the cast needs the root to be a
      // CoordinatorLayout.
      return new ActivityChangeRechargeOrderQuantityBinding((CoordinatorLayout) rootView,
          binding_appbar, btnUpdate, linearLayoutCancelSubscription, binding_linearNumberStepper);
    }
    // Example: with the stepper include absent from the layout, id ends as
    // R.id.linear_number_stepper and the message reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
