/*
 * Connects the item_redeem_reward_points layout to code: a MaterialCardView root holding a
 * HulkButton, btn_redeem, and two HulkTextViews, tv_redeem_message and tv_redeem_percentage.
 * Inflation and binding are split, so the same bind step serves both a freshly inflated root and a
 * root inflated elsewhere. Either way, all three views must exist or no binding is made.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemRedeemRewardPointsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final HulkButton btnRedeem;

  @NonNull
  public final HulkTextView tvRedeemMessage;

  @NonNull
  public final HulkTextView tvRedeemPercentage;

  private ItemRedeemRewardPointsBinding(@NonNull MaterialCardView rootView,
      @NonNull HulkButton btnRedeem, @NonNull HulkTextView tvRedeemMessage,
      @NonNull HulkTextView tvRedeemPercentage) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.tvRedeemMessage = tvRedeemMessage;
    this.tvRedeemPercentage = tvRedeemPercentage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the returned root is
    // the card itself. When the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_redeem_reward_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemRewardPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in the order btn_redeem, tv_redeem_message, tv_redeem_percentage. A
    // missing tv_redeem_message, for example, leaves id at its value and the exception names it,
    // while tv_redeem_percentage is never searched.
    missingId: {
      id = R.id.btn_redeem;
      HulkButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.tv_redeem_message;
      HulkTextView tvRedeemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemMessage == null) {
        break missingId;
      }

      id = R.id.tv_redeem_percentage;
      HulkTextView tvRedeemPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPercentage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so bind accepts only a root of that type.
      return new ItemRedeemRewardPointsBinding((MaterialCardView) rootView, btnRedeem,
          tvRedeemMessage, tvRedeemPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
