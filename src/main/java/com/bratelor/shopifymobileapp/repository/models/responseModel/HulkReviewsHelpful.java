/*
 * Helpful-vote state of a review: the customer's own response plus the positive and negative
 * counts.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewsHelpful {

    /**
     * All three fields are boxed, so null marks a missing value, and customerResponse can be true,
     * false or unset.
     */
    @SerializedName("customer_response")
    private Boolean customerResponse;

    @SerializedName("positive")
    private Integer positive;

    @SerializedName("negative")
    private Integer negative;

    public final Boolean getCustomerResponse() {
        return this.customerResponse;
    }

    public final Integer getPositive() {
        return this.positive;
    }

    public final Integer getNegative() {
        return this.negative;
    }
}
