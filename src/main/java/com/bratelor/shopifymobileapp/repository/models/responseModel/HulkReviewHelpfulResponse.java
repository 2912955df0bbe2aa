/*
 * Wraps the HulkReviewHelpfulData found under the top-level data key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewHelpfulResponse {

    @SerializedName("data")
    private HulkReviewHelpfulData data;

    public final HulkReviewHelpfulData getData() {
        return this.data;
    }
}
