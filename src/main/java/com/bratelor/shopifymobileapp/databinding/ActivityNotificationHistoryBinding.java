/*
 * Binds the notification-history screen's layout to typed references to its widgets. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and wraps the appbar child in its own toolbar binding. If every lookup
 * succeeds, bind builds the holder; otherwise it throws, naming the first id it could not find.
 * Callers use getRoot as the screen's content and reach widgets through the final public fields,
 * which are set once in the constructor.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Each instance matches one inflated tree, and its fields point into that tree only.
 */
public final class ActivityNotificationHistoryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout, so the layout's root element must
   * be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding rather than a raw view, so widgets inside the included toolbar are
   * reached through appbar's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout dataNotFound;

  @NonNull
  public final HulkTextView descNotification;

  @NonNull
  public final ImageView ivPlaceholderImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutLoader;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleView roundedView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final HulkTextView tvPlaceholderMessage;

  private ActivityNotificationHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout dataNotFound, @NonNull HulkTextView descNotification,
      @NonNull ImageView ivPlaceholderImage, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutLoader, @NonNull ContentLoadingProgressBar loader,
      @NonNull ProgressBar progressBar, @NonNull CircleView roundedView,
      @NonNull RecyclerView rvHistory, @NonNull SwitchCompat switchNotification,
      @NonNull HulkTextView tvPlaceholderMessage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBarrier = bottomBarrier;
    this.dataNotFound = dataNotFound;
    this.descNotification = descNotification;
    this.ivPlaceholderImage = ivPlaceholderImage;
    this.layoutContainer = layoutContainer;
    this.layoutLoader = layoutLoader;
    this.loader = loader;
    this.progressBar = progressBar;
    this.roundedView = roundedView;
    this.rvHistory = rvHistory;
    this.switchNotification = switchNotification;
    this.tvPlaceholderMessage = tvPlaceholderMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, because
    // LayoutInflater returns the parent when attaching, and bind needs the layout's own root. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; checks run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.dataNotFound;
      ConstraintLayout dataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (dataNotFound == null) {
        break missingId;
      }

      id = R.id.desc_notification;
      HulkTextView descNotification = ViewBindings.findChildViewById(rootView, id);
      if (descNotification == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_image;
      ImageView ivPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      LinearLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.loader;
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roundedView;
      CircleView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_message;
      HulkTextView tvPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderMessage == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups have found a view.
      return new ActivityNotificationHistoryBinding((CoordinatorLayout) rootView, binding_appbar,
          bottomBarrier, dataNotFound, descNotification, ivPlaceholderImage, layoutContainer,
          layoutLoader, loader, progressBar, roundedView, rvHistory, switchNotification,
          tvPlaceholderMessage);
    }
    // getResourceName gives the package:type/entry form. For example, if rvHistory were absent,
    // the message would end with the package name followed by ":id/rvHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
