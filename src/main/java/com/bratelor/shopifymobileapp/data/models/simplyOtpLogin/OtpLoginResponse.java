/*
 * Gson envelope for the OTP login reply, wrapping an OtpLoginData under "data" together with a
 * message and two separate status fields.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin;

import com.google.gson.annotations.SerializedName;

public final class OtpLoginResponse {

    @SerializedName("data")
    private OtpLoginData data;
    @SerializedName("message")
    private String message;
    /**
     * Numeric "status" and text "status_code" are distinct keys; both are nullable, so either may
     * be null when the JSON omits it.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("status_code")
    private String statusCode;

    public OtpLoginData getData() {
        return data;
    }

    public void setData(OtpLoginData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
