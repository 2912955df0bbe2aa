/*
 * Status block used by both YotPoReviewForProductModel and YotPoVoteToAnswerResponse, holding a
 * numeric code and a message.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class YotPoStatus {
    /**
     * Primitive long, so a missing "code" reads as 0.
     */
    @SerializedName("code")
    private long code;
    @SerializedName("message")
    private String message;

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
