/*
 * A review id paired with a HulkReviewsHelpful, the same type that HulkReviews keeps in helpfuls;
 * id reads as 0 when its key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewHelpfulData {

    @SerializedName("id")
    private long id;

    @SerializedName("helpfuls")
    private HulkReviewsHelpful helpfuls;

    public final long getId() {
        return this.id;
    }

    public final HulkReviewsHelpful getHelpfuls() {
        return this.helpfuls;
    }
}
