/*
 * Holds a message string and an errors object, each filled by Gson and null when its key is
 * absent; the errors object exposes its messages as a list under email.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkReviewCreateResponse {
    @SerializedName("errors")
    private HulkReviewCreateError errors;

    @SerializedName("message")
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
