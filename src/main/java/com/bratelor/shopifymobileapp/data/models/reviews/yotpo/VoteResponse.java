/*
 * Wraps the single Vote object found under the "vote" key of a vote reply.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class VoteResponse {
    @SerializedName("vote")
    private Vote vote;

    public Vote getVote() {
        return vote;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }
}
