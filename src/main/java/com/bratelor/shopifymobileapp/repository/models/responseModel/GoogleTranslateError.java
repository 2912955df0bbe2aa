package com.bratelor.shopifymobileapp.repository.models.responseModel;

import m7.b_2;

public final class GoogleTranslateError {
    @b_2("code")
    private String code;

    @b_2("message")
    private String message;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
