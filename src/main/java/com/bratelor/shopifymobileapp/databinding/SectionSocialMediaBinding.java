/*
 * Binds the social media section: a ConstraintLayout root holding a HulkTextView label and a
 * RecyclerView list. inflate builds the view tree and passes it to bind. bind looks up both
 * children in a fixed order and stops at the first one absent, so the reported id is the earliest
 * missing one. The resulting fields are final and point at views inside the returned root.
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

public final class SectionSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView labelSocialMedia;

  @NonNull
  public final RecyclerView rvSocialMedia;

  private SectionSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkTextView labelSocialMedia, @NonNull RecyclerView rvSocialMedia) {
    this.rootView = rootView;
    this.labelSocialMedia = labelSocialMedia;
    this.rvSocialMedia = rvSocialMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this point; attaching happens below so that the method
    // still returns the section root.
    View root = inflater.inflate(R.layout.section_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSocialMediaBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.label_social_media;
      HulkTextView labelSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (labelSocialMedia == null) {
        break missingId;
      }

      // Overwriting id before each lookup is what lets the shared throw name the right view: if
      // the label is present but rv_social_media is absent, the message names rv_social_media.
      id = R.id.rv_social_media;
      RecyclerView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      // Both children are non-null here, which matches the NonNull contract on the fields.
      return new SectionSocialMediaBinding((ConstraintLayout) rootView, labelSocialMedia,
          rvSocialMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
