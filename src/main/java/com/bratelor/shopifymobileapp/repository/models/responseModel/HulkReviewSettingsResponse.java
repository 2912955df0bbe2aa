/*
 * Wraps the HulkReviewSettings found under the top-level data key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewSettingsResponse {

    @SerializedName("data")
    private HulkReviewSettings data;

    public final HulkReviewSettings getData() {
        return this.data;
    }
}
