/*
 * Binds the placeholder layout, whose LinearLayout root holds a button, an image, a CircleView and
 * a message text. inflate builds the tree and calls bind. bind finds the four children by id,
 * takes mainLayout as the root itself, and throws with the resource name of the first child it
 * cannot find. getRoot and mainLayout therefore return the same LinearLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HulkButton buttonPlaceHolder;

  @NonNull
  public final ImageView ivPlaceholderImage;

  /**
   * Identical to the root: bind fills it by cast, not by lookup, so it needs no id check.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The CircleView comes from the shapeofview library and is found by id like the other children.
   */
  @NonNull
  public final CircleView roundedView;

  @NonNull
  public final HulkTextView tvPlaceholderMessage;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull HulkButton buttonPlaceHolder, @NonNull ImageView ivPlaceholderImage,
      @NonNull LinearLayout mainLayout, @NonNull CircleView roundedView,
      @NonNull HulkTextView tvPlaceholderMessage) {
    this.rootView = rootView;
    this.buttonPlaceHolder = buttonPlaceHolder;
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.mainLayout = mainLayout;
    this.roundedView = roundedView;
    this.tvPlaceholderMessage = tvPlaceholderMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and builds the binding only if all are present;
   * a missing child ends the method with an exception instead.
   */
  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing. For example, if roundedView is absent, the button and image checks pass, id is left
    // at R.id.roundedView, and tv_placeholder_message is never checked.
    missingId: {
      id = R.id.button_placeHolder;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // for an absent id.
      HulkButton buttonPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_image;
      ImageView ivPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderImage == null) {
        break missingId;
      }

      // The root is the main layout, so it is taken by cast. Unlike the lookups, this cannot break
      // out: a root that is not a LinearLayout throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.roundedView;
      CircleView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_message;
      HulkTextView tvPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderMessage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout.
      return new LayoutNoDataBinding((LinearLayout) rootView, buttonPlaceHolder, ivPlaceholderImage,
          mainLayout, roundedView, tvPlaceholderMessage);
    }
    // Reached only after a break. getResourceName gives the id's package:type/entry name, so the
    // message identifies the missing view by name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
