/*
 * Binds the image viewer layout. Its FrameLayout root holds a background view, a dismiss
 * container, a MultiTouchViewPager of images, a close icon, a RecyclerView film strip and a
 * transition image inside its own container. bind walks seven child ids in a fixed order and
 * throws at the first one absent, naming it through the resource name of id. The root is kept both
 * as rootView and as rootContainer, and inflate always routes through bind, so every returned
 * binding has all nine references set.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.swipToDismiss.common.pager.MultiTouchViewPager;

public final class ViewImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout dismissContainer;

  @NonNull
  public final MultiTouchViewPager imagesPager;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the same object as rootView, set from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RecyclerView rvProductFilmImage;

  @NonNull
  public final FrameLayout transitionImageContainer;

  @NonNull
  public final ImageView transitionImageView;

  private ViewImageViewerBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull FrameLayout dismissContainer, @NonNull MultiTouchViewPager imagesPager,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout rootContainer,
      @NonNull RecyclerView rvProductFilmImage, @NonNull FrameLayout transitionImageContainer,
      @NonNull ImageView transitionImageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dismissContainer = dismissContainer;
    this.imagesPager = imagesPager;
    this.ivClose = ivClose;
    this.rootContainer = rootContainer;
    this.rvProductFilmImage = rvProductFilmImage;
    this.transitionImageContainer = transitionImageContainer;
    this.transitionImageView = transitionImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the viewer frame itself;
    // parent, when given, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.view_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageViewerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dismissContainer;
      FrameLayout dismissContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissContainer == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      MultiTouchViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rootContainer is the root itself, so it is cast instead of looked up. Because the cast
      // sits between lookups, a root that is not a FrameLayout throws ClassCastException after
      // ivClose is found and before rvProductFilmImage is checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // From here on, id is reassigned again, so a failure names the film strip or a transition
      // view rather than any earlier id.
      id = R.id.rvProductFilmImage;
      RecyclerView rvProductFilmImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductFilmImage == null) {
        break missingId;
      }

      id = R.id.transitionImageContainer;
      FrameLayout transitionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionImageContainer == null) {
        break missingId;
      }

      id = R.id.transitionImageView;
      // This is the last lookup; passing it means all seven children exist and the constructor
      // below receives no null argument.
      ImageView transitionImageView = ViewBindings.findChildViewById(rootView, id);
      if (transitionImageView == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same FrameLayout, one cast here and one earlier, so
      // the two fields always refer to one object.
      return new ViewImageViewerBinding((FrameLayout) rootView, backgroundView, dismissContainer,
          imagesPager, ivClose, rootContainer, rvProductFilmImage, transitionImageContainer,
          transitionImageView);
    }
    // Example: if ivClose is missing, the three earlier lookups succeeded and id still holds
    // R.id.ivClose, so the message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
