/*
 * Wraps the about-us section layout. Inflating loads the layout and passes its root to bind, which
 * finds a HulkButton, an AppCompatImageView and three HulkTextViews by id and stores them in final
 * fields beside the ConstraintLayout root. Callers may either inflate fresh or bind a view that is
 * already inflated, but in both cases bind must find every view or no object is built.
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

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnAboutUs;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvSubTitle;

  @NonNull
  public final HulkTextView tvTitle;

  private SectionAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull HulkButton btnAboutUs,
      @NonNull AppCompatImageView ivImage, @NonNull HulkTextView tvDescription,
      @NonNull HulkTextView tvSubTitle, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives no parent layout params and no attachment, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the section root rather than the parent. Any
    // attaching is done by hand below, and a non-null parent still shapes the root's layout
    // params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.section_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_about_us;
      HulkButton btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      HulkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new SectionAboutUsBinding((ConstraintLayout) rootView, btnAboutUs, ivImage,
          tvDescription, tvSubTitle, tvTitle);
    }
    // id still holds the failed lookup. For example, if ivImage is absent, the message ends with
    // the full name of R.id.ivImage in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
