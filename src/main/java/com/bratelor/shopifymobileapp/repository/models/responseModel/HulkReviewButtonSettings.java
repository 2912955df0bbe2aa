package com.bratelor.shopifymobileapp.repository.models.responseModel;

import m7.b_2;

public final class HulkReviewButtonSettings {
    @b_2("button_text")
    private String buttonText;

    @b_2("zero_reviews_text")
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
