/*
 * Holds a nested HulkReviewHelpfulData under data and a string under message, both null when their
 * keys are absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkQuestionHelpfulResponse {
    @SerializedName("data")
    private HulkReviewHelpfulData data;

    /**
     * Bound to the JSON key message, so getHelpful returns that message text, not a flag or a
     * count.
     */
    @SerializedName("message")
    private String helpful;

    public final HulkReviewHelpfulData getData() {
        return this.data;
    }

    public final String getHelpful() {
        return this.helpful;
    }

    public final void setData(HulkReviewHelpfulData data) {
        this.data = data;
    }

    public final void setHelpful(String helpful) {
        this.helpful = helpful;
    }
}
