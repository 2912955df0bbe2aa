package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import m7.JsonField;

public final class VoteResponse {
    @JsonField("vote")
    private Vote vote;

    public Vote getVote() {
        return vote;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }
}
