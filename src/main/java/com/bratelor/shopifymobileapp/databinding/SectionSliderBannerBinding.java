/*
 * Turns the slider banner layout into a holder for its ConstraintLayout root and the ViewPager2
 * slide list. The one-argument inflate delegates with no parent. The three-argument one inflates,
 * optionally attaches, and hands the view to bind, which is also the entry point for a view that
 * is already inflated.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;

public final class SectionSliderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 slideList;

  private SectionSliderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 slideList) {
    this.rootView = rootView;
    this.slideList = slideList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSliderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the banner root rather than the parent, so bind
    // receives the right view; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.section_slider_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSliderBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.slide_list;
      ViewPager2 slideList = ViewBindings.findChildViewById(rootView, id);
      if (slideList == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after slide_list was found, so a
      // missing child is reported before a wrong root type.
      return new SectionSliderBannerBinding((ConstraintLayout) rootView, slideList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
