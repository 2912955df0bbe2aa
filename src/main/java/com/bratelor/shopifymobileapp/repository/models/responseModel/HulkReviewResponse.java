/*
 * A list of reviews from the data key, together with meta and an average rating.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class HulkReviewResponse {

    @SerializedName("data")
    private ArrayList<HulkReviews> data;

    @SerializedName("meta")
    private HulkAppsReviewsMeta meta;

    /**
     * The average arrives as a string, so callers must parse it before using it as a number.
     */
    @SerializedName("avg_rating")
    private String avgRating;

    public final ArrayList<HulkReviews> getData() {
        return this.data;
    }

    public final HulkAppsReviewsMeta getMeta() {
        return this.meta;
    }

    public final String getAvgRating() {
        return this.avgRating;
    }
}
