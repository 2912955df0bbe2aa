/*
 * One review with an id, author, title, body, a float rating, created_at text, a verified flag,
 * custom fields, media and helpful counts.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class HulkReviews {

    /**
     * The primitive id, rating and verified fields read as 0, 0.0 and false when their keys are
     * missing.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("author")
    private String author;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("rating")
    private float rating;

    /**
     * created_at is kept as the raw string, and any date parsing is left to the caller.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("verified")
    private boolean verified;

    @SerializedName("custom_fields")
    private ArrayList<HulkReviewCustomField> customFields;

    @SerializedName("media")
    private ArrayList<HulkReviewsMedia> media;

    @SerializedName("helpfuls")
    private HulkReviewsHelpful helpfuls;

    public final long getId() {
        return this.id;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final float getRating() {
        return this.rating;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final ArrayList<HulkReviewCustomField> getCustomFields() {
        return this.customFields;
    }

    public final ArrayList<HulkReviewsMedia> getMedia() {
        return this.media;
    }

    public final HulkReviewsHelpful getHelpfuls() {
        return this.helpfuls;
    }

    /**
     * helpfuls is the only field with a setter, so its counts can be replaced in place, for
     * example with the HulkReviewsHelpful held by a HulkReviewHelpfulData.
     */
    public final void setHelpfuls(HulkReviewsHelpful helpfuls) {
        this.helpfuls = helpfuls;
    }
}
