/*
 * Binds a campaign card layout whose root MaterialCardView also serves as the cardContainer field.
 * Inside it are an image, a linear layout and two HulkTextViews for a description and a reward
 * type. inflate reads R.layout.item_active_campaign and passes the root to bind. bind casts the
 * root, looks up the four children by id in a fixed order, and throws, naming the first missing
 * child, rather than returning a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemActiveCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast, with no id lookup.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView imageCampaign;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvRewardType;

  /**
   * Private: bind passes the root twice, once as rootView and once as cardContainer, plus the four
   * children it found.
   */
  private ItemActiveCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView imageCampaign,
      @NonNull LinearLayout mainLayout, @NonNull HulkTextView tvDescription,
      @NonNull HulkTextView tvRewardType) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imageCampaign = imageCampaign;
    this.mainLayout = mainLayout;
    this.tvDescription = tvDescription;
    this.tvRewardType = tvRewardType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself rather than the parent. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_active_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first, before any lookup, so a root that is not a MaterialCardView
      // fails with ClassCastException before id is ever assigned.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      // Each lookup sets id first, so after a break id names the missing child. For example, it
      // holds R.id.tv_reward_type when only that view is absent.
      id = R.id.image_campaign;
      ImageView imageCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaign == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reward_type;
      HulkTextView tvRewardType = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType == null) {
        break missingId;
      }

      // Reached only after all four children are found. cardContainer and rootView here refer to
      // the same view.
      return new ItemActiveCampaignBinding((MaterialCardView) rootView, cardContainer, imageCampaign,
          mainLayout, tvDescription, tvRewardType);
    }
    // Resolves the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
