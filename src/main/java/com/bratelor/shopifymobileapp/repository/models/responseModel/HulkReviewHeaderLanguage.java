/*
 * Header label strings for questions and reviews, read from the header object of
 * HulkReviewLanguageSettings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewHeaderLanguage {

    @SerializedName("questions")
    private String questions;

    @SerializedName("reviews")
    private String reviews;

    public final String getQuestions() {
        return this.questions;
    }

    public final String getReviews() {
        return this.reviews;
    }
}
