/*
 * Holds a review rating summary decoded by Gson, each field bound to the snake_case JSON key in
 * its annotation.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class Bottomline {
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives, such as a map for an object or
     * a list for an array; callers must cast.
     */
    @SerializedName("custom_fields_bottomline")
    private Object customFieldsBottomline;
    /**
     * A key missing from the JSON leaves these numbers at 0, indistinguishable from a real zero.
     */
    @SerializedName("organic_average_score")
    private float organicAverageScore;
    @SerializedName("total_review")
    private long totalReview;
    @SerializedName("total_organic_reviews")
    private long totalOrganicReviews;
    /**
     * Untyped like the custom fields, so the distribution's shape is not checked.
     */
    @SerializedName("star_distribution")
    private Object starDistribution;
    @SerializedName("average_score")
    private float averageScore;

    public Object getCustomFieldsBottomline() {
        return customFieldsBottomline;
    }

    public float getOrganicAverageScore() {
        return organicAverageScore;
    }

    public long getTotalOrganicReviews() {
        return totalOrganicReviews;
    }

    public long getTotalReview() {
        return totalReview;
    }

    public Object getStarDistribution() {
        return starDistribution;
    }

    public float getAverageScore() {
        return averageScore;
    }

    /**
     * No range check: any float, including negative or NaN, is stored as given.
     */
    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public void setCustomFieldsBottomline(Object customFieldsBottomline) {
        this.customFieldsBottomline = customFieldsBottomline;
    }

    public void setOrganicAverageScore(float organicAverageScore) {
        this.organicAverageScore = organicAverageScore;
    }

    public void setStarDistribution(Object starDistribution) {
        this.starDistribution = starDistribution;
    }

    public void setTotalOrganicReviews(long totalOrganicReviews) {
        this.totalOrganicReviews = totalOrganicReviews;
    }

    public void setTotalReview(long totalReview) {
        this.totalReview = totalReview;
    }
}
