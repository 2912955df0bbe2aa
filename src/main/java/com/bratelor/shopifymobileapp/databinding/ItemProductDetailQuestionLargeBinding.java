/*
 * Gives typed access to the views of the item_product_detail_question_large layout: a card holding
 * text views, a certified-buyer image and two inner ConstraintLayouts. inflate builds the view
 * tree from the layout and passes it to bind. bind resolves ten child views by id and returns a
 * binding only when every one exists; otherwise it throws, naming the first absent view. Callers
 * then use the public fields and getRoot, which returns the card itself.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemProductDetailQuestionLargeBinding implements ViewBinding {
  /**
   * The card at the top of the layout. It is not among the looked-up children and has no public
   * field, so getRoot is the only way to reach it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCertifiedBuyer;

  @NonNull
  public final HulkTextView labelSuccess;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final HulkTextView tvAnswer;

  @NonNull
  public final HulkTextView tvDate;

  @NonNull
  public final HulkTextView tvHelpful;

  @NonNull
  public final HulkTextView tvNotHelpful;

  @NonNull
  public final HulkTextView tvQuestion;

  @NonNull
  public final HulkTextView tvQuestioner;

  /**
   * Only bind calls this, after it has confirmed that all ten child views are non-null.
   */
  private ItemProductDetailQuestionLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCertifiedBuyer, @NonNull HulkTextView labelSuccess,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout topBar,
      @NonNull HulkTextView tvAnswer, @NonNull HulkTextView tvDate, @NonNull HulkTextView tvHelpful,
      @NonNull HulkTextView tvNotHelpful, @NonNull HulkTextView tvQuestion,
      @NonNull HulkTextView tvQuestioner) {
    this.rootView = rootView;
    this.ivCertifiedBuyer = ivCertifiedBuyer;
    this.labelSuccess = labelSuccess;
    this.mainLayout = mainLayout;
    this.topBar = topBar;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvHelpful = tvHelpful;
    this.tvNotHelpful = tvNotHelpful;
    this.tvQuestion = tvQuestion;
    this.tvQuestioner = tvQuestioner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailQuestionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailQuestionLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params. Whether the root is actually
    // added to the parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_product_detail_question_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailQuestionLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is recorded before each search, so a break leaves id naming the missing view. The typed
      // local casts the found view, and a view of the wrong class throws ClassCastException.
      id = R.id.iv_certified_buyer;
      ImageView ivCertifiedBuyer = ViewBindings.findChildViewById(rootView, id);
      if (ivCertifiedBuyer == null) {
        break missingId;
      }

      id = R.id.label_success;
      HulkTextView labelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccess == null) {
        break missingId;
      }

      // The two inner layouts are required like any leaf view, so renaming or removing either id
      // in the layout makes every bind fail with the exception below.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      HulkTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HulkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_helpful;
      HulkTextView tvHelpful = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpful == null) {
        break missingId;
      }

      id = R.id.tv_not_helpful;
      HulkTextView tvNotHelpful = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHelpful == null) {
        break missingId;
      }

      id = R.id.tv_question;
      HulkTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_questioner;
      HulkTextView tvQuestioner = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestioner == null) {
        break missingId;
      }

      // Unlike the carousel binding, the root is cast to MaterialCardView only here, after all
      // lookups succeed. A root of the wrong type therefore shows up as ClassCastException only
      // when every child exists.
      return new ItemProductDetailQuestionLargeBinding((MaterialCardView) rootView, ivCertifiedBuyer,
          labelSuccess, mainLayout, topBar, tvAnswer, tvDate, tvHelpful, tvNotHelpful, tvQuestion,
          tvQuestioner);
    }
    // For example, a missing tv_questioner gives a message ending in a name of the form
    // package:id/tv_questioner. Other absent views after it in lookup order are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
