/*
 * Holds the is_helpful_label text for one question or review list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewListLanguage {

    @SerializedName("is_helpful_label")
    private String isHelpfulLabel;

    public final String getIsHelpfulLabel() {
        return this.isHelpfulLabel;
    }
}
