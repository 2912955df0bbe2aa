/*
 * Keeps references to the views of the store URL layout: two buttons, a text field and the root.
 * inflate builds the layout and passes the root to bind, which finds each child by id and throws
 * naming the first one that is absent.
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
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;

public final class ActivityStoreUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnDemoStore;

  @NonNull
  public final HulkButton btnLiveStore;

  /**
   * Same object as rootView, not a child: bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HulkEditText etStoreUrl;

  private ActivityStoreUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnDemoStore, @NonNull HulkButton btnLiveStore,
      @NonNull ConstraintLayout constraintLayout, @NonNull HulkEditText etStoreUrl) {
    this.rootView = rootView;
    this.btnDemoStore = btnDemoStore;
    this.btnLiveStore = btnLiveStore;
    this.constraintLayout = constraintLayout;
    this.etStoreUrl = etStoreUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below, so this returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_store_url, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id just searched, so after a break it names the missing view.
    missingId: {
      id = R.id.btn_demo_store;
      HulkButton btnDemoStore = ViewBindings.findChildViewById(rootView, id);
      if (btnDemoStore == null) {
        break missingId;
      }

      id = R.id.btn_live_store;
      HulkButton btnLiveStore = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStore == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException before et_store_url is even searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.et_store_url;
      HulkEditText etStoreUrl = ViewBindings.findChildViewById(rootView, id);
      if (etStoreUrl == null) {
        break missingId;
      }

      return new ActivityStoreUrlBinding((ConstraintLayout) rootView, btnDemoStore, btnLiveStore,
          constraintLayout, etStoreUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
