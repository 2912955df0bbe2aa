/*
 * Holds two label strings, the button text and the text for the zero-reviews case, each bound by
 * Gson to its key and null when that key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewButtonSettings {
    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("zero_reviews_text")
    private String zeroReviewsText;

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getZeroReviewsText() {
        return this.zeroReviewsText;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setZeroReviewsText(String zeroReviewsText) {
        this.zeroReviewsText = zeroReviewsText;
    }
}
