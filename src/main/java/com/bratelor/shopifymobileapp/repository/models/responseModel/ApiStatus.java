/*
 * Read-only status and message pair filled by Gson; each getter returns null when the response
 * omits its key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ApiStatus {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public final String getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }
}
