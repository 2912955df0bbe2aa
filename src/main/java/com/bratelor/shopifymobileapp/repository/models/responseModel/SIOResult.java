/*
 * Wraps one entry of "results" and holds its "review" object, or null if absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class SIOResult {

    @SerializedName("review")
    private SIOReview review;

    public final SIOReview getReview() {
        return this.review;
    }
}
