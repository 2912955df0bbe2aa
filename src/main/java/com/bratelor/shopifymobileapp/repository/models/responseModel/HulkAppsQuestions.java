/*
 * Holds one question entry parsed by Gson: question and answer text, a poster name, a product id,
 * a creation time, a verified flag and a nested helpful-vote object. It implements Serializable so
 * instances can go through Java serialization, which also needs the nested HulkReviewsHelpful to
 * be serializable whenever it is set.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsQuestions implements Serializable {
    @SerializedName("answer")
    private String answer;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Bound to the plural key helpfuls while the field and accessors use the singular name;
     * renaming the field is harmless, but the annotation string must stay as is.
     */
    @SerializedName("helpfuls")
    private HulkReviewsHelpful helpful;

    /**
     * Primitive long, so a missing id reads as 0 and cannot be told from a real id of 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("question")
    private String question;

    @SerializedName("verified")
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
