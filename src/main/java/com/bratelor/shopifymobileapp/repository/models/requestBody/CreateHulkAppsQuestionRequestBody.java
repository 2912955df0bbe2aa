/*
 * Request body for submitting a question about a product. It carries the asker's email and name,
 * the question text and the product id. Gson writes these under the annotated keys and, by
 * default, leaves out any field that is null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CreateHulkAppsQuestionRequestBody {
    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    @SerializedName("question")
    private String question;

    /**
     * The product id is sent as a JSON string, so a numeric id must be converted to text before it
     * is set.
     */
    @SerializedName("product_id")
    private String productId;

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getQuestion() {
        return question;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final String getProductId() {
        return productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
