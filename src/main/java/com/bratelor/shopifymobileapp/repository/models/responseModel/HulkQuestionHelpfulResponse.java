package com.bratelor.shopifymobileapp.repository.models.responseModel;

import m7.b_2;

public final class HulkQuestionHelpfulResponse {
    @b_2("data")
    private HulkReviewHelpfulData data;

    @b_2("message")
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
