/*
 * One name and value pair from the custom_fields list of a HulkReviews.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewCustomField {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
