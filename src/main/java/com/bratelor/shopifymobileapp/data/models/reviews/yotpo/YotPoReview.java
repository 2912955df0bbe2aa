package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import java.io.Serializable;

import m7.JsonField;

public final class YotPoReview implements Serializable {
    @JsonField("content")
    private String content;
    @JsonField("created_at")
    private String createdAt;
    @JsonField("custom_fields")
    private Object customFields;
    @JsonField("verified_buyer")
    private boolean isVerifiedBuyer;
    @JsonField("product_id")
    private long productId;
    @JsonField("id")
    private long id;
    @JsonField("user")
    private User user;
    @JsonField("source_review_id")
    private Object sourceReviewId;
    @JsonField("score")
    private int score;
    @JsonField("votes_down")
    private long votesDown;
    @JsonField("votes_up")
    private long votesUp;
    @JsonField("title")
    private String title;
    @JsonField("sentiment")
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
