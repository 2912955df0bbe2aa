/*
 * Wraps the section_news_letter layout, which holds a subscribe button, an email field inside a
 * card container, and two text views. inflate creates the tree under a ConstraintLayout root and
 * hands it to bind. bind finds the five views by id and builds the binding through the private
 * constructor. If any lookup fails, bind throws, so an instance always holds all five views.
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

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionNewsLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnSubscribe;

  @NonNull
  public final MaterialCardView emailContainer;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkTextView tvSubTitle;

  @NonNull
  public final HulkTextView tvTitle;

  /**
   * Arguments are positional and must follow the order in bind. tvSubTitle and tvTitle share a
   * type, so swapping them compiles but crosses the two fields.
   */
  private SectionNewsLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnSubscribe, @NonNull MaterialCardView emailContainer,
      @NonNull HulkEditText etEmail, @NonNull HulkTextView tvSubTitle,
      @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.emailContainer = emailContainer;
    this.etEmail = etEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNewsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_news_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNewsLetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Falling out of this block happens only through a break, since the success path returns
    // inside it. id then holds the first failed lookup.
    missingId: {
      // The check order decides the reported id. If both btn_subscribe and et_email are absent,
      // the message names btn_subscribe because it is checked first.
      id = R.id.btn_subscribe;
      HulkButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.email_container;
      MaterialCardView emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      // Lookups search below the root, so et_email is found even when it sits inside
      // email_container and is not a direct child of the root.
      id = R.id.et_email;
      HulkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // The cast to ConstraintLayout happens only after all five lookups succeed, so a root of
      // another class fails with ClassCastException rather than the missing-view message.
      return new SectionNewsLetterBinding((ConstraintLayout) rootView, btnSubscribe, emailContainer,
          etEmail, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
