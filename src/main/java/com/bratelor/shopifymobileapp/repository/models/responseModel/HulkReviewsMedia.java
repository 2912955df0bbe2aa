/*
 * One media item of a review, given only by its url.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewsMedia {

    @SerializedName("url")
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
