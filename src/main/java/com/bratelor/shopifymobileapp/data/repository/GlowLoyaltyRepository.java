/*
 * Loyalty contract whose calls each emit an Action-wrapped result through a Flow; all but the
 * redeem list take a customer id.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyDiscountCodes;
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemList;
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints;
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser;
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivities;
import com.bratelor.shopifymobileapp.repository.service.Action;

public interface GlowLoyaltyRepository {

    Flow<Action<GlowLoyaltyDiscountCodes>> getDiscountCodes(
            String customerId
    );

    /**
     * Takes no customer id, unlike every other call here.
     */
    Flow<Action<GlowLoyaltyRedeemList>> getRedeemList();

    Flow<Action<GlowLoyaltyRedeemPoints>> redeemPoints(
            String code,
            String customerId
    );

    Flow<Action<GlowLoyaltyUser>> getCustomerDetails(
            String customerId
    );

    /**
     * Activities are paged: the int nextPageCursor chooses where the requested page starts.
     */
    Flow<Action<GlowUserActivities>> getCustomerActivities(
            String customerId,
            int nextPageCursor
    );
}
