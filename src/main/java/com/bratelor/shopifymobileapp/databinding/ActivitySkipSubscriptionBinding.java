/*
 * Typed view references for the skip-subscription layout, whose root is a CoordinatorLayout. bind
 * finds each required view by id, wraps the included toolbar in its own binding, and throws with
 * the id's resource name if one is absent. Both inflate overloads inflate the layout and then pass
 * its root to bind.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivitySkipSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final HulkButton btnSkip;

  @NonNull
  public final CheckBox cbSkipShipment;

  @NonNull
  public final LinearLayout layoutSkipShipment;

  @NonNull
  public final HulkTextView tvNextIntervalDate;

  private ActivitySkipSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull HulkButton btnSkip,
      @NonNull CheckBox cbSkipShipment, @NonNull LinearLayout layoutSkipShipment,
      @NonNull HulkTextView tvNextIntervalDate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSkip = btnSkip;
    this.cbSkipShipment = cbSkipShipment;
    this.layoutSkipShipment = layoutSkipShipment;
    this.tvNextIntervalDate = tvNextIntervalDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root rather than the parent;
    // attaching happens below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_skip_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break from any check leaves id naming the absent view,
    // whose resource name then goes into the exception message.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // appbar is an included layout, so its child views are bound through LayoutToolbarBinding.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.btn_skip;
      HulkButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cb_skip_shipment;
      CheckBox cbSkipShipment = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipShipment == null) {
        break missingId;
      }

      id = R.id.layout_skip_shipment;
      LinearLayout layoutSkipShipment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkipShipment == null) {
        break missingId;
      }

      id = R.id.tv_next_interval_date;
      HulkTextView tvNextIntervalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIntervalDate == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySkipSubscriptionBinding((CoordinatorLayout) rootView, binding_appbar,
          btnSkip, cbSkipShipment, layoutSkipShipment, tvNextIntervalDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
