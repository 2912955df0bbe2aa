/*
 * Body of a product review response, holding pagination info, the page of YotPoReview entries, the
 * summary bottomline and untyped product tags. YotPoReviewForProductModel wraps it under
 * "response" beside a status.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ReviewResponse {
    @SerializedName("pagination")
    private Pagination pagination;
    /**
     * Typed Object, so Gson produces a generic map, list or wrapper value here.
     */
    @SerializedName("product_tags")
    private Object productTags;
    /**
     * This list is null, not empty, when the "reviews" key is absent.
     */
    @SerializedName("reviews")
    private ArrayList<YotPoReview> reviews;
    @SerializedName("bottomline")
    private Bottomline bottomLine;

    public Bottomline getBottomLine() {
        return bottomLine;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public Object getProductTags() {
        return productTags;
    }

    public ArrayList<YotPoReview> getReviews() {
        return reviews;
    }

    public void setBottomLine(Bottomline bottomLine) {
        this.bottomLine = bottomLine;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setProductTags(Object productTags) {
        this.productTags = productTags;
    }

    public void setReviews(ArrayList<YotPoReview> reviews) {
        this.reviews = reviews;
    }
}
