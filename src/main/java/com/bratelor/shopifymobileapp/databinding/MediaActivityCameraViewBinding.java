/*
 * Binds the camera screen layout, rooted at a FrameLayout, to twenty typed fields: a CameraView,
 * two RecyclerViews, several image views, text labels and the containers that group them. inflate
 * turns the layout resource into a view tree and passes it to bind, which fetches every field by
 * id under the root, one after another. The first lookup that returns null stops the chain and
 * becomes a NullPointerException carrying that id's resource name, so a returned binding has every
 * field non-null. Unlike the toolbar and login bindings, no field here aliases the root; all
 * twenty are found by id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class MediaActivityCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomButtons;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * A CameraView from the otaliastudios cameraview library; the binding only holds the reference
   * and does not configure or start it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final AppCompatImageView clickme;

  @NonNull
  public final AppCompatImageView clickmebg;

  @NonNull
  public final FrameLayout flash;

  @NonNull
  public final AppCompatImageView front;

  @NonNull
  public final HulkTextView imgCount;

  /**
   * Distinct from recyclerView: each is looked up by its own id, so both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView instantRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final HulkTextView messageBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectCount;

  @NonNull
  public final FrameLayout sendButton;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final HulkTextView txtOk;

  @NonNull
  public final HulkTextView txtSelect;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments follow the field order,
   * so a new view must be added to the parameter list, the assignments, the lookup chain and the
   * final call in bind.
   */
  private MediaActivityCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomButtons, @NonNull FrameLayout bottomSheet,
      @NonNull CameraView camera, @NonNull AppCompatImageView clickme,
      @NonNull AppCompatImageView clickmebg, @NonNull FrameLayout flash,
      @NonNull AppCompatImageView front, @NonNull HulkTextView imgCount,
      @NonNull RecyclerView instantRecyclerView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivExpand,
      @NonNull CoordinatorLayout mainContent, @NonNull HulkTextView messageBottom,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selectCount,
      @NonNull FrameLayout sendButton, @NonNull ConstraintLayout topbar, @NonNull HulkTextView txtOk,
      @NonNull HulkTextView txtSelect) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.bottomSheet = bottomSheet;
    this.camera = camera;
    this.clickme = clickme;
    this.clickmebg = clickmebg;
    this.flash = flash;
    this.front = front;
    this.imgCount = imgCount;
    this.instantRecyclerView = instantRecyclerView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivExpand = ivExpand;
    this.mainContent = mainContent;
    this.messageBottom = messageBottom;
    this.recyclerView = recyclerView;
    this.selectCount = selectCount;
    this.sendButton = sendButton;
    this.topbar = topbar;
    this.txtOk = txtOk;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root itself, which bind needs as
    // a FrameLayout; a true flag would return the parent instead, so attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.media_activity_camera_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityCameraViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order; with twenty views, the reported id is whichever missing
      // one comes first in this chain.
      id = R.id.bottomButtons;
      FrameLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.clickme;
      AppCompatImageView clickme = ViewBindings.findChildViewById(rootView, id);
      if (clickme == null) {
        break missingId;
      }

      id = R.id.clickmebg;
      AppCompatImageView clickmebg = ViewBindings.findChildViewById(rootView, id);
      if (clickmebg == null) {
        break missingId;
      }

      id = R.id.flash;
      FrameLayout flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.front;
      AppCompatImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.img_count;
      HulkTextView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.instantRecyclerView;
      RecyclerView instantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instantRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // mainContent is a CoordinatorLayout found under the root by id, not the root itself, so the
      // final cast to FrameLayout still applies to rootView.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.message_bottom;
      HulkTextView messageBottom = ViewBindings.findChildViewById(rootView, id);
      if (messageBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectCount;
      ConstraintLayout selectCount = ViewBindings.findChildViewById(rootView, id);
      if (selectCount == null) {
        break missingId;
      }

      id = R.id.sendButton;
      FrameLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtOk;
      HulkTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      HulkTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new MediaActivityCameraViewBinding((FrameLayout) rootView, bottomButtons, bottomSheet,
          camera, clickme, clickmebg, flash, front, imgCount, instantRecyclerView, ivBack, ivCheck,
          ivExpand, mainContent, messageBottom, recyclerView, selectCount, sendButton, topbar,
          txtOk, txtSelect);
    }
    // Example: if every view through topbar is present and txtOk is absent, id holds R.id.txtOk,
    // and the message ends with its full name from getResourceName, in the form package:id/txtOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
