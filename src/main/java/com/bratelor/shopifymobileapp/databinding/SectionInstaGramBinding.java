/*
 * Gives typed access to the views of the section_insta_gram layout: a LinearLayout root holding a
 * RecyclerView plus two sets of title container, heading text and profile text, one set suffixed
 * Grid and the other Slide. inflate builds the layout and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind finds all seven children in a fixed order before
 * constructing, and otherwise throws with the first missing id's name, so both the Grid and the
 * Slide views must be present in the layout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class SectionInstaGramBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instagramSectionGridTitleContainer;

  @NonNull
  public final LinearLayout instagramSectionSlideTitleContainer;

  /**
   * The only list in this binding, shared by both the Grid and the Slide views; nothing here sets
   * an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvInsta;

  @NonNull
  public final HulkTextView tvInstaHeadingGrid;

  @NonNull
  public final HulkTextView tvInstaHeadingSlide;

  @NonNull
  public final HulkTextView tvInstaUserProfileGrid;

  @NonNull
  public final HulkTextView tvInstaUserProfileSlide;

  private SectionInstaGramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instagramSectionGridTitleContainer,
      @NonNull LinearLayout instagramSectionSlideTitleContainer,
      @NonNull RecyclerView rvInsta, @NonNull HulkTextView tvInstaHeadingGrid,
      @NonNull HulkTextView tvInstaHeadingSlide, @NonNull HulkTextView tvInstaUserProfileGrid,
      @NonNull HulkTextView tvInstaUserProfileSlide) {
    this.rootView = rootView;
    this.instagramSectionGridTitleContainer = instagramSectionGridTitleContainer;
    this.instagramSectionSlideTitleContainer = instagramSectionSlideTitleContainer;
    this.rvInsta = rvInsta;
    this.tvInstaHeadingGrid = tvInstaHeadingGrid;
    this.tvInstaHeadingSlide = tvInstaHeadingSlide;
    this.tvInstaUserProfileGrid = tvInstaUserProfileGrid;
    this.tvInstaUserProfileSlide = tvInstaUserProfileSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstaGramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstaGramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, the one bind casts;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.section_insta_gram, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstaGramBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the view that failed; with
      // both title containers missing, only the grid one is reported.
      id = R.id.instagram_section_grid_title_container;
      // The lookup's generic result is cast to LinearLayout on assignment, so a view of another
      // class here throws ClassCastException rather than breaking out.
      LinearLayout instagramSectionGridTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (instagramSectionGridTitleContainer == null) {
        break missingId;
      }

      id = R.id.instagram_section_slide_title_container;
      LinearLayout instagramSectionSlideTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (instagramSectionSlideTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_insta;
      RecyclerView rvInsta = ViewBindings.findChildViewById(rootView, id);
      if (rvInsta == null) {
        break missingId;
      }

      id = R.id.tv_insta_heading_grid;
      HulkTextView tvInstaHeadingGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaHeadingGrid == null) {
        break missingId;
      }

      id = R.id.tv_insta_heading_slide;
      HulkTextView tvInstaHeadingSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaHeadingSlide == null) {
        break missingId;
      }

      id = R.id.tv_insta_user_profile_grid;
      HulkTextView tvInstaUserProfileGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaUserProfileGrid == null) {
        break missingId;
      }

      id = R.id.tv_insta_user_profile_slide;
      HulkTextView tvInstaUserProfileSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaUserProfileSlide == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of the root throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new SectionInstaGramBinding((LinearLayout) rootView,
          instagramSectionGridTitleContainer, instagramSectionSlideTitleContainer, rvInsta,
          tvInstaHeadingGrid, tvInstaHeadingSlide, tvInstaUserProfileGrid,
          tvInstaUserProfileSlide);
    }
    // Turns the failed id into its package:type/entry resource name so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
