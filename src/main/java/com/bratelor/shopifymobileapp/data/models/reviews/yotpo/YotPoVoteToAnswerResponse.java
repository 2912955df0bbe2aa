package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import m7.JsonField;

public final class YotPoVoteToAnswerResponse {
    @JsonField("status")
    private YotPoStatus status;
    @JsonField("response")
    private VoteResponse response;

    public VoteResponse getResponse() {
        return response;
    }

    public YotPoStatus getStatus() {
        return status;
    }

    public void setResponse(VoteResponse response) {
        this.response = response;
    }

    public void setStatus(YotPoStatus status) {
        this.status = status;
    }
}
