package com.bratelor.shopifymobileapp.repository.models.responseModel;

import m7.b_2;

public final class HulkReviewCreateResponse {
    @b_2("errors")
    private HulkReviewCreateError errors;

    @b_2("message")
    private String message;

    public final HulkReviewCreateError getErrors() {
        return this.errors;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setErrors(HulkReviewCreateError errors) {
        this.errors = errors;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
