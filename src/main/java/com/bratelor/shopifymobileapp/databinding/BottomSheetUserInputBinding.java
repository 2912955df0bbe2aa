/*
 * Binds the user-input bottom sheet layout, with its animation, two text fields, labels and check
 * button, to typed fields. The inflate overloads pass the layout root to bind, which fetches each
 * required child by id in a fixed order and throws on the first missing one. Only when all are
 * found does it call the private constructor. The root is also published as constraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class BottomSheetUserInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; constraintLayout holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so Lottie's animation methods can be used on it without a cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final HulkButton buttonCheck;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HulkEditText etEmailAddress;

  @NonNull
  public final HulkEditText etNameOrId;

  @NonNull
  public final HulkTextView labelDescription;

  @NonNull
  public final HulkTextView labelTitle;

  private BottomSheetUserInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull HulkButton buttonCheck,
      @NonNull ConstraintLayout constraintLayout, @NonNull HulkEditText etEmailAddress,
      @NonNull HulkEditText etNameOrId, @NonNull HulkTextView labelDescription,
      @NonNull HulkTextView labelTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonCheck = buttonCheck;
    this.constraintLayout = constraintLayout;
    this.etEmailAddress = etEmailAddress;
    this.etNameOrId = etNameOrId;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; passing false keeps the returned view as the layout
    // root for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_user_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id tracks the lookup in progress, so on a break it holds the first missing child. If
    // animationView and button_check are found but et_email_address is not, the message names
    // et_email_address.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_check;
      HulkButton buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      // Casting instead of searching ties this field to the root, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.et_email_address;
      HulkEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_name_or_id;
      HulkEditText etNameOrId = ViewBindings.findChildViewById(rootView, id);
      if (etNameOrId == null) {
        break missingId;
      }

      id = R.id.label_description;
      HulkTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      HulkTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; rootView is cast again, so the root and
      // constraintLayout fields are one object.
      return new BottomSheetUserInputBinding((ConstraintLayout) rootView, animationView, buttonCheck,
          constraintLayout, etEmailAddress, etNameOrId, labelDescription, labelTitle);
    }
    // getResourceName maps the id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
