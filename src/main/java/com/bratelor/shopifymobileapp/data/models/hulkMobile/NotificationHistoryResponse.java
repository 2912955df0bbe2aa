/*
 * One page of notification history: Gson fills data with NotificationHistoryItem objects,
 * alongside the page numbers and a message.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class NotificationHistoryResponse {
    /**
     * The page numbers are boxed Integers, so an absent value reads as null, and unboxing it into
     * an int throws NullPointerException.
     */
    @SerializedName("current_page")
    private Integer currentPage;

    /**
     * Null, not empty, when the payload has no data key.
     */
    @SerializedName("data")
    private ArrayList<NotificationHistoryItem> data;

    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("message")
    private String message;

    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<NotificationHistoryItem> getData() {
        return this.data;
    }

    public final Integer getLastPage() {
        return this.lastPage;
    }

    public final String getMessage() {
        return this.message;
    }

}
