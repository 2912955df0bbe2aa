/*
 * One review as returned in a review list, holding text, title, score, sentiment, creation time,
 * vote counts, a verified-buyer flag and the embedded User. Gson maps each annotated key, and the
 * getters and setters pass values through unchanged. The review and its User are both
 * Serializable, so a review can be put into serialized form whole.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class YotPoReview implements Serializable {
    @SerializedName("content")
    private String content;
    /**
     * Kept as the raw string from the JSON with no date parsing here, so callers must parse it
     * themselves.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Object-typed, like sourceReviewId below. Gson fills these with generic maps, lists or
     * wrapper values, and those values must be serializable for Java serialization of the review
     * to succeed.
     */
    @SerializedName("custom_fields")
    private Object customFields;
    /**
     * Primitive, so a missing "verified_buyer" key reads as false.
     */
    @SerializedName("verified_buyer")
    private boolean isVerifiedBuyer;
    @SerializedName("product_id")
    private long productId;
    @SerializedName("id")
    private long id;
    @SerializedName("user")
    private User user;
    @SerializedName("source_review_id")
    private Object sourceReviewId;
    /**
     * An int while sentiment is a float. For example, a 5-star review arrives as 5, and a missing
     * key reads as 0.
     */
    @SerializedName("score")
    private int score;
    /**
     * Vote tallies are primitive longs that default to 0 when absent.
     */
    @SerializedName("votes_down")
    private long votesDown;
    @SerializedName("votes_up")
    private long votesUp;
    @SerializedName("title")
    private String title;
    /**
     * Float, so fractional values such as 0.85 keep their fraction.
     */
    @SerializedName("sentiment")
    private float sentiment;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getCustomFields() {
        return customFields;
    }

    public long getId() {
        return id;
    }

    public long getProductId() {
        return productId;
    }

    public int getScore() {
        return score;
    }

    public float getSentiment() {
        return sentiment;
    }

    public Object getSourceReviewId() {
        return sourceReviewId;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public long getVotesDown() {
        return votesDown;
    }

    public long getVotesUp() {
        return votesUp;
    }

    public boolean isVerifiedBuyer() {
        return isVerifiedBuyer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSentiment(float sentiment) {
        this.sentiment = sentiment;
    }

    public void setSourceReviewId(Object sourceReviewId) {
        this.sourceReviewId = sourceReviewId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVerifiedBuyer(boolean verifiedBuyer) {
        isVerifiedBuyer = verifiedBuyer;
    }

    public void setVotesDown(long votesDown) {
        this.votesDown = votesDown;
    }

    public void setVotesUp(long votesUp) {
        this.votesUp = votesUp;
    }
}
