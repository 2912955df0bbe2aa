package com.bratelor.shopifymobileapp.repository.models.responseModel;

import m7.b_2;

public final class GoogleTranslateResponse {
    @b_2("data")
    private GoogleTranslateData data;

    @b_2("error")
    private GoogleTranslateError error;

    public final GoogleTranslateData getData() {
        return this.data;
    }

    public final GoogleTranslateError getError() {
        return this.error;
    }
}
