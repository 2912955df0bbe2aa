/*
 * Pairs a data object and an error object, each filled by Gson and left null when its key is
 * missing; there are no setters, and nothing here checks that only one is present.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GoogleTranslateResponse {
    @SerializedName("data")
    private GoogleTranslateData data;

    @SerializedName("error")
    private GoogleTranslateError error;

    public final GoogleTranslateData getData() {
        return this.data;
    }

    public final GoogleTranslateError getError() {
        return this.error;
    }
}
