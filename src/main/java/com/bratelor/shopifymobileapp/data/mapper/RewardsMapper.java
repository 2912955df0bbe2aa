/*
 * Declares conversions of two kinds of user activity lists into one shared RewardActivityObject
 * list type. It also declares a generic conversion of a response of any type into a
 * RewardRedeemObject list, leaving the input type open to each caller.
 */
package com.bratelor.shopifymobileapp.data.mapper;

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivity;
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActivityObject;
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity;

import java.util.ArrayList;

public interface RewardsMapper {

    ArrayList<RewardActivityObject> toGrowCustomerActivities(ArrayList<GrowaveUserActivity> responseGrowCustomerActivities);

    ArrayList<RewardActivityObject> toGlowCustomerActivities(ArrayList<GlowUserActivity> responseGlowCustomerActivities);

    <T> ArrayList<RewardRedeemObject> toRewardRedeemList(T responseRewardRedeemList);

}
