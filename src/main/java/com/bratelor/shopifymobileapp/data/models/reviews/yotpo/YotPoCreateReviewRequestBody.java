/*
 * Request body for creating a review. The caller sets each field and Gson writes it under the
 * annotated key, covering app key, domain, reviewer name and email, product id, title, url, image
 * and description, and the review title, text and score. The getters mirror the setters, and
 * nothing is checked or defaulted here.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class YotPoCreateReviewRequestBody {
    /**
     * String fields left unset stay null, and Gson leaves null fields out of its output unless the
     * Gson instance is configured to serialize nulls.
     */
    @SerializedName("product_image_url")
    private String productImageUrl;
    @SerializedName("appkey")
    private String appkey;
    @SerializedName("review_content")
    private String reviewContent;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("review_title")
    private String reviewTitle;
    @SerializedName("product_url")
    private String productUrl;
    /**
     * Primitive float, so an unset score is written as 0.0 rather than left out. For example, a
     * 4-star review sets 4.0f.
     */
    @SerializedName("review_score")
    private float reviewScore;
    @SerializedName("domain")
    private String domain;
    @SerializedName("product_description")
    private String productDescription;
    /**
     * The field is named productId but its JSON key is "sku", so whatever id the caller passes
     * goes out as the sku value.
     */
    @SerializedName("sku")
    private String productId;
    @SerializedName("product_title")
    private String productTitle;
    @SerializedName("email")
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
