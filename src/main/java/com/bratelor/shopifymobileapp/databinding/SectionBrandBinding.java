/*
 * Binds the brand section layout: an ExpandableHeightGridView, a RecyclerView and two
 * HulkTextViews held under a ConstraintLayout root. inflate passes the inflated root to bind,
 * which resolves the four ids in field order. bind stops at the first one it cannot find and
 * throws with that id's resource name.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.views.ExpandableHeightGridView;

public final class SectionBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view with id list_brand to be assignable to this type; a view of another
   * class fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final ExpandableHeightGridView listBrand;

  @NonNull
  public final RecyclerView listBrandSlider;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvLabelBrand;

  private SectionBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHeightGridView listBrand, @NonNull RecyclerView listBrandSlider,
      @NonNull HulkTextView tvDescription, @NonNull HulkTextView tvLabelBrand) {
    this.rootView = rootView;
    this.listBrand = listBrand;
    this.listBrandSlider = listBrandSlider;
    this.tvDescription = tvDescription;
    this.tvLabelBrand = tvLabelBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the section root is returned and bound. When attachToParent is
    // true it is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.list_brand;
      ExpandableHeightGridView listBrand = ViewBindings.findChildViewById(rootView, id);
      if (listBrand == null) {
        break missingId;
      }

      id = R.id.list_brand_slider;
      RecyclerView listBrandSlider = ViewBindings.findChildViewById(rootView, id);
      if (listBrandSlider == null) {
        break missingId;
      }

      // The id tv_description also appears in the about-us binding. The search runs under this
      // binding's root, so each binding gets its own view.
      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_brand;
      HulkTextView tvLabelBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBrand == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a ConstraintLayout or this cast throws.
      return new SectionBrandBinding((ConstraintLayout) rootView, listBrand, listBrandSlider,
          tvDescription, tvLabelBrand);
    }
    // For example, if only tv_label_brand is missing, the three earlier lookups pass and this
    // names R.id.tv_label_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
