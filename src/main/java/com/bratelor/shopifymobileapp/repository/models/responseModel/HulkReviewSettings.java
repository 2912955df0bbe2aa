/*
 * Settings object found under data in HulkReviewSettingsResponse: feature switches, upload limits,
 * and nested display, general and language settings.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewSettings {

    /**
     * Primitive switches default to false when their key is missing, and the is-prefixed getters
     * appear in Kotlin as properties such as isHelpfulEnabled.
     */
    @SerializedName("is_helpful_enabled")
    private boolean isHelpfulEnabled;

    @SerializedName("is_verified_enabled")
    private boolean isVerifiedEnabled;

    @SerializedName("is_questions_enabled")
    private boolean isQuestionsEnabled;

    /**
     * The limits are boxed, so a missing limit is null rather than 0, and unboxing that null into
     * an int in Java throws a NullPointerException.
     */
    @SerializedName("image_upload_limit")
    private Integer imageUploadLimit;

    @SerializedName("video_upload_limit")
    private Integer videoUploadLimit;

    @SerializedName("display_settings")
    private HulkReviewDisplaySettings displaySettings;

    @SerializedName("general_section")
    private HulkReviewGeneralSection generalSection;

    @SerializedName("language")
    private HulkReviewLanguageSettings language;

    public final boolean isHelpfulEnabled() {
        return this.isHelpfulEnabled;
    }

    public final boolean isVerifiedEnabled() {
        return this.isVerifiedEnabled;
    }

    public final boolean isQuestionsEnabled() {
        return this.isQuestionsEnabled;
    }

    public final Integer getImageUploadLimit() {
        return this.imageUploadLimit;
    }

    public final Integer getVideoUploadLimit() {
        return this.videoUploadLimit;
    }

    public final HulkReviewDisplaySettings getDisplaySettings() {
        return this.displaySettings;
    }

    public final HulkReviewGeneralSection getGeneralSection() {
        return this.generalSection;
    }

    public final HulkReviewLanguageSettings getLanguage() {
        return this.language;
    }
}
