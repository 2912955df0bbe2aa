/*
 * Declares the review and rewards calls as plain functions that return a Flow of Action directly,
 * with no Continuation parameter. A caller can therefore get the Flow outside a coroutine, but
 * collecting it still needs one. Customer-scoped calls take the customer id as a String.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody;
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption;
import com.bratelor.shopifymobileapp.repository.service.Action;

import okhttp3.ResponseBody;

import java.util.ArrayList;

public interface YotPoRepository {

    /**
     * The only call typed to the raw okhttp ResponseBody, so no model is mapped and the caller
     * must read and parse the body itself.
     */
    Flow<Action<ResponseBody>> createYotPoReview(YotPoCreateReviewRequestBody yotPoReviewRequestBody);
    Flow<Action<YotPoCustomer>> getCustomerDetails(String customerId);
    /**
     * The only call with no argument; it returns the options as an ArrayList.
     */
    Flow<Action<ArrayList<YotPoRedemptionOption>>> getRedemptionOptions();
    Flow<Action<ArrayList<YotPoActiveCampaign>>> getActiveCampaigns(String customerId);
    Flow<Action<YotPoRedeemPointsResponse>> redeemPoints(YotPoRedeemPointsRequestBody yotPoRedeemPointsRequestBody);
    Flow<Action<YotPoReviewForProductModel>> getYotPoReviewsOfAProduct(String productId);


}
