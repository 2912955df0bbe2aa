/*
 * Holds one review: author, title, body, rating, creation date and a state code. Rating and state
 * are boxed Integers that stay null when missing, and the date stays a string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class SIOReview {

    @SerializedName("author")
    private String author;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("rating")
    private Integer rating;

    @SerializedName("date_created")
    private String dateCreated;

    /**
     * The JSON key is camelCase "reviewState", unlike the snake_case "date_created" beside it.
     */
    @SerializedName("reviewState")
    private Integer reviewState;

    public final String getAuthor() {
        return this.author;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final Integer getReviewState() {
        return this.reviewState;
    }
}
