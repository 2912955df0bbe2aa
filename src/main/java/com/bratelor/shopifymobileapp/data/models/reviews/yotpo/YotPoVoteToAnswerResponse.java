/*
 * Reply to a vote request, pairing the shared YotPoStatus with a VoteResponse that wraps the Vote.
 * Gson leaves either one null when its key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class YotPoVoteToAnswerResponse {
    @SerializedName("status")
    private YotPoStatus status;
    @SerializedName("response")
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
