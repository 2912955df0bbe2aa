package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import java.util.ArrayList;

import m7.JsonField;

public final class ReviewResponse {
    @JsonField("pagination")
    private Pagination pagination;
    @JsonField("product_tags")
    private Object productTags;
    @JsonField("reviews")
    private ArrayList<YotPoReview> reviews;
    @JsonField("bottomline")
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
