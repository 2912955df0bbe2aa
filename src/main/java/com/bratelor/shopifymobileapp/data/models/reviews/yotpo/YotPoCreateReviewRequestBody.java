package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import m7.JsonField;

public final class YotPoCreateReviewRequestBody {
    @JsonField("product_image_url")
    private String productImageUrl;
    @JsonField("appkey")
    private String appkey;
    @JsonField("review_content")
    private String reviewContent;
    @JsonField("display_name")
    private String displayName;
    @JsonField("review_title")
    private String reviewTitle;
    @JsonField("product_url")
    private String productUrl;
    @JsonField("review_score")
    private float reviewScore;
    @JsonField("domain")
    private String domain;
    @JsonField("product_description")
    private String productDescription;
    @JsonField("sku")
    private String productId;
    @JsonField("product_title")
    private String productTitle;
    @JsonField("email")
    private String email;

    public String getAppkey() {
        return appkey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDomain() {
        return domain;
    }

    public String getEmail() {
        return email;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public float getReviewScore() {
        return reviewScore;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public void setReviewScore(float reviewScore) {
        this.reviewScore = reviewScore;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }
}
