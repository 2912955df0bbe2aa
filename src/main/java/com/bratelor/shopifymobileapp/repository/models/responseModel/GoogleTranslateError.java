/*
 * Carries a code and a message as read-only strings set only by Gson; both are null when their
 * keys are absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GoogleTranslateError {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
