/*
 * Text settings grouped by where they appear: header labels, the modal form labels, and list
 * labels for questions and for reviews.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewLanguageSettings {

    @SerializedName("header")
    private HulkReviewHeaderLanguage header;

    @SerializedName("modal")
    private HulkReviewLanguage modal;

    /**
     * questions_list and reviews_list share the HulkReviewListLanguage type, so both lists expose
     * the same is_helpful_label field.
     */
    @SerializedName("questions_list")
    private HulkReviewListLanguage questionsList;

    @SerializedName("reviews_list")
    private HulkReviewListLanguage reviewsList;

    public final HulkReviewHeaderLanguage getHeader() {
        return this.header;
    }

    public final HulkReviewLanguage getModal() {
        return this.modal;
    }

    public final HulkReviewListLanguage getQuestionsList() {
        return this.questionsList;
    }

    public final HulkReviewListLanguage getReviewsList() {
        return this.reviewsList;
    }
}
