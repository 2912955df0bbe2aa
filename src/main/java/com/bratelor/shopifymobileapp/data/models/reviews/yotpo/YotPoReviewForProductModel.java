/*
 * Top-level reply for a product's reviews, pairing a YotPoStatus with the ReviewResponse payload.
 * Either stays null if its key is missing, so callers should check both before use.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class YotPoReviewForProductModel {
    @SerializedName("response")
    private ReviewResponse response;

    @SerializedName("status")
    private YotPoStatus status;

    public ReviewResponse getResponse() {
        return response;
    }

    public YotPoStatus getStatus() {
        return status;
    }

    public void setResponse(ReviewResponse response) {
        this.response = response;
    }

    public void setStatus(YotPoStatus status) {
        this.status = status;
    }
}
