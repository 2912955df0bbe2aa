/*
 * Holds display switches and options: six boolean flags for date, helpful, image, name, verified
 * and video, a date format string and a page size. Gson fills the fields by key and the class
 * applies no defaults beyond Java's, so each flag missing from the JSON reads as false.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewDisplaySettings {
    @SerializedName("date")
    private boolean date;

    /**
     * Kept as the raw format string; nothing here checks or applies it.
     */
    @SerializedName("date_format")
    private String dateFormat;

    @SerializedName("helpful")
    private boolean helpful;

    @SerializedName("image")
    private boolean image;

    @SerializedName("name")
    private boolean name;

    /**
     * Boxed Integer, null when the key is absent; unboxing it into an int, for example to size a
     * page, throws NullPointerException unless checked first.
     */
    @SerializedName("reviews_per_page")
    private Integer reviewsPerPage;

    @SerializedName("verified")
    private boolean verified;

    @SerializedName("video")
    private boolean video;

    public final boolean getDate() {
        return this.date;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final boolean getHelpful() {
        return this.helpful;
    }

    public final boolean getImage() {
        return this.image;
    }

    public final boolean getName() {
        return this.name;
    }

    public final Integer getReviewsPerPage() {
        return this.reviewsPerPage;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final boolean getVideo() {
        return this.video;
    }

    public final void setDate(boolean date) {
        this.date = date;
    }

    public final void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final void setHelpful(boolean helpful) {
        this.helpful = helpful;
    }

    public final void setImage(boolean image) {
        this.image = image;
    }

    public final void setName(boolean name) {
        this.name = name;
    }

    public final void setReviewsPerPage(Integer reviewsPerPage) {
        this.reviewsPerPage = reviewsPerPage;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }

    public final void setVideo(boolean video) {
        this.video = video;
    }
}
