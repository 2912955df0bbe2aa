/*
 * Binds the item_filter_type layout: a ConstraintLayout root with a CheckBox and two
 * HulkTextViews, plus mainLayout, which is the root itself. inflate creates the view tree and
 * passes it to bind. bind checks cb_select, tv_total and tv_type in that order and returns a
 * binding only if all three are present. If one is absent, it throws an exception naming the first
 * missing id.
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

public final class ItemFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Same object as rootView rather than a child, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HulkTextView tvTotal;

  @NonNull
  public final HulkTextView tvType;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ItemFilterTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout mainLayout, @NonNull HulkTextView tvTotal,
      @NonNull HulkTextView tvType) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.mainLayout = mainLayout;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a child is never added twice. When attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording id before each lookup lets the break report exactly the view that failed.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

      // Reusing the root means this step cannot miss, so it sets no id. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_total;
      HulkTextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      HulkTextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFilterTypeBinding((ConstraintLayout) rootView, cbSelect, mainLayout, tvTotal,
          tvType);
    }
    // Example: if tv_total is missing, the message ends with the resource name for tv_total, and
    // tv_type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
