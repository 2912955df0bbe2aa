/*
 * Binds the rewards screen's view tree: a toolbar, an info card, a reward-points label and value,
 * a ViewPager2 and a TabLayout. inflate builds the tree from R.layout.activity_rewards and hands
 * it to bind. bind wraps the toolbar in its own binding and looks the other five children up
 * directly. bind only finds views; it sets no adapter and does not connect the tab layout to the
 * pager, so callers must do that. A missing id makes bind throw a NullPointerException naming it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The nested toolbar binding, created as soon as its host view is found.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialCardView infoLayout;

  @NonNull
  public final HulkTextView labelRewardPoints;

  /**
   * Returned exactly as found; no adapter or page is set on it here.
   */
  @NonNull
  public final ViewPager2 pagerRewardPages;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HulkTextView tvRewardPoints;

  /**
   * Private, so every instance comes from bind with all six children already resolved.
   */
  private ActivityRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialCardView infoLayout,
      @NonNull HulkTextView labelRewardPoints, @NonNull ViewPager2 pagerRewardPages,
      @NonNull TabLayout tabLayout, @NonNull HulkTextView tvRewardPoints) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.infoLayout = infoLayout;
    this.labelRewardPoints = labelRewardPoints;
    this.pagerRewardPages = pagerRewardPages;
    this.tabLayout = tabLayout;
    this.tvRewardPoints = tvRewardPoints;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.info_layout;
      MaterialCardView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.label_reward_points;
      HulkTextView labelRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (labelRewardPoints == null) {
        break missingId;
      }

      id = R.id.pager_reward_pages;
      ViewPager2 pagerRewardPages = ViewBindings.findChildViewById(rootView, id);
      if (pagerRewardPages == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_reward_points;
      HulkTextView tvRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoints == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type throws
      // ClassCastException rather than the missing-view message.
      return new ActivityRewardsBinding((CoordinatorLayout) rootView, binding_appbar, infoLayout,
          labelRewardPoints, pagerRewardPages, tabLayout, tvRewardPoints);
    }
    // id holds the failed lookup. For example, if R.id.tab_layout is absent, tv_reward_points is
    // never checked and the message ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
