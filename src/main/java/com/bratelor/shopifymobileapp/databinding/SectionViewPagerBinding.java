/*
 * Binds the view pager section: a LinearLayout root holding one ViewPager. inflate creates the
 * view from the layout and always routes it through bind. bind either returns a holder with both
 * references set or throws, naming viewpagerTop as missing.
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
import androidx.viewpager.widget.ViewPager;

import com.bratelor.shopifymobileapp.R;

public final class SectionViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpagerTop;

  private SectionViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpagerTop) {
    this.rootView = rootView;
    this.viewpagerTop = viewpagerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without being attached here, so the returned view stays the
    // section root that bind expects.
    View root = inflater.inflate(R.layout.section_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionViewPagerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.viewpagerTop;
      ViewPager viewpagerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTop == null) {
        break missingId;
      }

      // Reached only when the pager was found; the root must be a LinearLayout, otherwise this
      // cast throws ClassCastException.
      return new SectionViewPagerBinding((LinearLayout) rootView, viewpagerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
