package com.bratelor.shopifymobileapp.data.repository;

import ab.f_2;

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody;
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse;
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption;
import com.bratelor.shopifymobileapp.repository.service.Action;

import ib.h0_2;

import java.util.ArrayList;

public interface YotPoRepository {

    f_2<Action<h0_2>> createYotPoReview(YotPoCreateReviewRequestBody yotPoReviewRequestBody);
    f_2<Action<YotPoCustomer>> getCustomerDetails(String customerId);
    f_2<Action<ArrayList<YotPoRedemptionOption>>> getRedemptionOptions();
    f_2<Action<ArrayList<YotPoActiveCampaign>>> getActiveCampaigns(String customerId);
    f_2<Action<YotPoRedeemPointsResponse>> redeemPoints(YotPoRedeemPointsRequestBody yotPoRedeemPointsRequestBody);
    f_2<Action<YotPoReviewForProductModel>> getYotPoReviewsOfAProduct(String productId);


}
