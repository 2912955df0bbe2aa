/*
 * One review with a title, body, integer rating, raw created_at string and a reviewer.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class JudgeMeReview {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    /**
     * rating is a primitive int, so a missing or null value reads as 0.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("reviewer")
    private JudgeMeReviewer reviewer;

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getRating() {
        return this.rating;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final JudgeMeReviewer getReviewer() {
        return this.reviewer;
    }
}
