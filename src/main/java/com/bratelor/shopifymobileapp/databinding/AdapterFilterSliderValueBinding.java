/*
 * Binds a filter row built around a Material range slider with minimum and maximum value texts, a
 * dash image between them and a divider. Both inflate methods end in bind, which requires all five
 * children and stops at the first one it cannot find. The private constructor only stores what
 * bind found, so every field of a returned instance is set.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class AdapterFilterSliderValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View found under id divider. bind accepts any view type for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivDash;

  /**
   * Material RangeSlider found under id slider. bind only locates it and sets no range or values.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final HulkTextView tvMaxValue;

  @NonNull
  public final HulkTextView tvMinValue;

  private AdapterFilterSliderValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivDash, @NonNull RangeSlider slider,
      @NonNull HulkTextView tvMaxValue, @NonNull HulkTextView tvMinValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDash = ivDash;
    this.slider = slider;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterSliderValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterSliderValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens afterwards if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filter_slider_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterSliderValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order divider, iv_dash, slider, tv_max_value, tv_min_value. The first
    // null breaks out with id still naming that view, so later views are not checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_dash;
      AppCompatImageView ivDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      HulkTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      HulkTextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found. Any other
      // root type throws ClassCastException here.
      return new AdapterFilterSliderValueBinding((ConstraintLayout) rootView, divider, ivDash,
          slider, tvMaxValue, tvMinValue);
    }
    // Example: with only tv_min_value missing, the last lookup breaks out and the message ends
    // with package:id/tv_min_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
