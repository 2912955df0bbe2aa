/*
 * Holds the message string returned after a review is created.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class JudgeMeReviewCreateResponse {

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
