package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import m7.JsonField;

public final class YotPoReviewForProductModel {
    @JsonField("response")
    private ReviewResponse response;

    @JsonField("status")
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
