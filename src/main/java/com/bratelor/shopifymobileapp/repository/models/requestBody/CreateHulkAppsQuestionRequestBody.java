package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class CreateHulkAppsQuestionRequestBody {
    @b_2("email")
    private String email;

    @b_2("name")
    private String name;

    @b_2("question")
    private String question;

    @b_2("product_id")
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
