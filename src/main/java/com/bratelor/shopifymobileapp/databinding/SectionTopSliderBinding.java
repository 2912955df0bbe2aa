/*
 * Binds the top slider section, whose ConstraintLayout root is exposed both through getRoot and as
 * constraintLayout, together with a LinearLayout named linearDot and a ViewPager. bind resolves
 * the two children in order, linearDot and then top_slider_pager. It throws a NullPointerException
 * naming the first one absent. inflate only produces the view and leaves all checking to bind.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratelor.shopifymobileapp.R;

public final class SectionTopSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearDot;

  @NonNull
  public final ViewPager topSliderPager;

  private SectionTopSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearDot,
      @NonNull ViewPager topSliderPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearDot = linearDot;
    this.topSliderPager = topSliderPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTopSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the section root itself; parent, when given, is used
    // only for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.section_top_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTopSliderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken directly from the root because the root is this layout. The cast happens before any
      // lookup, so a root of another type fails with ClassCastException rather than a missing-view
      // error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearDot;
      LinearLayout linearDot = ViewBindings.findChildViewById(rootView, id);
      if (linearDot == null) {
        break missingId;
      }

      // If linearDot exists but the pager does not, id now holds top_slider_pager, and that name
      // ends up in the exception.
      id = R.id.top_slider_pager;
      ViewPager topSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (topSliderPager == null) {
        break missingId;
      }

      // rootView and constraintLayout refer to the same object, so a change made through either
      // field shows in both.
      return new SectionTopSliderBinding((ConstraintLayout) rootView, constraintLayout, linearDot,
          topSliderPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
