/*
 * Groups four product review integrations, each an IntegrationApp parsed from its own key. The
 * field names hulkReview and yotPo differ from their keys, product_review_by_hulkapps and yotpo,
 * so a search by key finds the annotation, not the getter. An absent key gives null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class ProductReviewApps {
    @SerializedName("product_review_by_hulkapps")
    private IntegrationApp hulkReview;

    @SerializedName("judge_me")
    private IntegrationApp judgeMe;

    @SerializedName("stamped_io")
    private IntegrationApp stampedIo;

    @SerializedName("yotpo")
    private IntegrationApp yotPo;

    public final IntegrationApp getHulkReview() {
        return this.hulkReview;
    }

    public final IntegrationApp getJudgeMe() {
        return this.judgeMe;
    }

    public final IntegrationApp getStampedIo() {
        return this.stampedIo;
    }

    public final IntegrationApp getYotPo() {
        return this.yotPo;
    }
}
