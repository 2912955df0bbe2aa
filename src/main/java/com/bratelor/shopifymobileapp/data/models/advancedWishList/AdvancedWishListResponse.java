/*
 * Holds the single message string that Gson reads from the message key of a JSON reply; it is null
 * when the key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListResponse {

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
