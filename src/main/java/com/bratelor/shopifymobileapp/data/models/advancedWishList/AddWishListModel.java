/*
 * Gson-mapped result with an "exception" string and a "message" string. Either one stays null when
 * its key is missing, so check both before use.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AddWishListModel {

    @SerializedName("exception")
    private String exception;

    @SerializedName("message")
    private String message;

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
