package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import m7.JsonField;

public final class YotPoStatus {
    @JsonField("code")
    private long code;
    @JsonField("message")
    private String message;

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
