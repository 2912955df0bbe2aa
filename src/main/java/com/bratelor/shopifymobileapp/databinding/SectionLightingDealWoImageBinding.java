/*
 * Wraps the section_lighting_deal_wo_image layout so callers get typed references to its views
 * instead of calling findViewById themselves. The inflate methods create the view tree and then
 * call bind. bind looks up seventeen required descendants by id and passes them, with the root
 * ConstraintLayout, to the private constructor. That constructor is the only way to build an
 * instance, so a binding either holds every view or is never created, because bind throws instead.
 * The fields are final, so binding a new tree needs a new instance.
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

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionLightingDealWoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null for the object's whole life, because bind reaches the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final HulkButton buttonShopNow;

  @NonNull
  public final ConstraintLayout constraintDays;

  @NonNull
  public final ConstraintLayout constraintHours;

  @NonNull
  public final ConstraintLayout constraintMinutes;

  @NonNull
  public final ConstraintLayout constraintSeconds;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final HulkTextView tvDays;

  @NonNull
  public final HulkTextView tvHours;

  @NonNull
  public final HulkTextView tvLabelDays;

  @NonNull
  public final HulkTextView tvLabelDiscount;

  @NonNull
  public final HulkTextView tvLabelHours;

  @NonNull
  public final HulkTextView tvLabelMinutes;

  @NonNull
  public final HulkTextView tvLabelSale;

  @NonNull
  public final HulkTextView tvLabelSeconds;

  @NonNull
  public final HulkTextView tvMinutes;

  @NonNull
  public final HulkTextView tvSeconds;

  /**
   * Arguments are positional and must match the order used in bind. Many share the type
   * HulkTextView, so swapping two of them, such as tvDays and tvHours, still compiles but wires
   * the wrong view to the field.
   */
  private SectionLightingDealWoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton buttonShopNow, @NonNull ConstraintLayout constraintDays,
      @NonNull ConstraintLayout constraintHours, @NonNull ConstraintLayout constraintMinutes,
      @NonNull ConstraintLayout constraintSeconds, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout timerLayout, @NonNull HulkTextView tvDays, @NonNull HulkTextView tvHours,
      @NonNull HulkTextView tvLabelDays, @NonNull HulkTextView tvLabelDiscount,
      @NonNull HulkTextView tvLabelHours, @NonNull HulkTextView tvLabelMinutes,
      @NonNull HulkTextView tvLabelSale, @NonNull HulkTextView tvLabelSeconds,
      @NonNull HulkTextView tvMinutes, @NonNull HulkTextView tvSeconds) {
    this.rootView = rootView;
    this.buttonShopNow = buttonShopNow;
    this.constraintDays = constraintDays;
    this.constraintHours = constraintHours;
    this.constraintMinutes = constraintMinutes;
    this.constraintSeconds = constraintSeconds;
    this.mainLayout = mainLayout;
    this.timerLayout = timerLayout;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvLabelDays = tvLabelDays;
    this.tvLabelDiscount = tvLabelDiscount;
    this.tvLabelHours = tvLabelHours;
    this.tvLabelMinutes = tvLabelMinutes;
    this.tvLabelSale = tvLabelSale;
    this.tvLabelSeconds = tvLabelSeconds;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root. When inflate was called with attachToParent false, this is the
    // view the caller must add to a container.
    return rootView;
  }

  @NonNull
  public static SectionLightingDealWoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params from, so the
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLightingDealWoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params of the right type, but leaves
    // attaching to the explicit addView below. A true attachToParent with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.section_lighting_deal_wo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast is made only after all seventeen lookups
   * succeed. A root of another class therefore fails with ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  public static SectionLightingDealWoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The success path returns from inside the block, so the code after it runs only when a break
    // has left id set to the failed lookup.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, if tv_days and tv_seconds are both absent, the message names tv_days because
      // it is checked first.
      id = R.id.buttonShopNow;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the variable's type, so a view with this id but the wrong class throws
      // ClassCastException here rather than taking the null path.
      HulkButton buttonShopNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopNow == null) {
        break missingId;
      }

      id = R.id.constraintDays;
      ConstraintLayout constraintDays = ViewBindings.findChildViewById(rootView, id);
      if (constraintDays == null) {
        break missingId;
      }

      id = R.id.constraintHours;
      ConstraintLayout constraintHours = ViewBindings.findChildViewById(rootView, id);
      if (constraintHours == null) {
        break missingId;
      }

      id = R.id.constraintMinutes;
      ConstraintLayout constraintMinutes = ViewBindings.findChildViewById(rootView, id);
      if (constraintMinutes == null) {
        break missingId;
      }

      id = R.id.constraintSeconds;
      ConstraintLayout constraintSeconds = ViewBindings.findChildViewById(rootView, id);
      if (constraintSeconds == null) {
        break missingId;
      }

      // main_layout is found as a descendant, so mainLayout is a different view from the root
      // returned by getRoot.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tv_days;
      HulkTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      HulkTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_label_days;
      HulkTextView tvLabelDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDays == null) {
        break missingId;
      }

      id = R.id.tv_label_discount;
      HulkTextView tvLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label_hours;
      HulkTextView tvLabelHours = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHours == null) {
        break missingId;
      }

      id = R.id.tv_label_minutes;
      HulkTextView tvLabelMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMinutes == null) {
        break missingId;
      }

      id = R.id.tv_label_sale;
      HulkTextView tvLabelSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSale == null) {
        break missingId;
      }

      id = R.id.tv_label_seconds;
      HulkTextView tvLabelSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSeconds == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      HulkTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      HulkTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      return new SectionLightingDealWoImageBinding((ConstraintLayout) rootView, buttonShopNow,
          constraintDays, constraintHours, constraintMinutes, constraintSeconds, mainLayout,
          timerLayout, tvDays, tvHours, tvLabelDays, tvLabelDiscount, tvLabelHours, tvLabelMinutes,
          tvLabelSale, tvLabelSeconds, tvMinutes, tvSeconds);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like "...:id/tv_days" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so catch blocks written for other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
