package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;

import m7.b_2;

public final class HulkAppsQuestions implements Serializable {
    @b_2("answer")
    private String answer;

    @b_2("created_at")
    private String createdAt;

    @b_2("helpfuls")
    private HulkReviewsHelpful helpful;

    @b_2("id")
    private long id;

    @b_2("name")
    private String name;

    @b_2("product_id")
    private String productId;

    @b_2("question")
    private String question;

    @b_2("verified")
    private boolean verified;

    public final String getAnswer() {
        return this.answer;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final HulkReviewsHelpful getHelpful() {
        return this.helpful;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setHelpful(HulkReviewsHelpful helpful) {
        this.helpful = helpful;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }
}
