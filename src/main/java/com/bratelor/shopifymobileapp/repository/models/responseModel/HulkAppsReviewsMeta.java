/*
 * Holds pagination data: current and last page, page size, from and to positions, a total count
 * and a path string. Every numeric field is a primitive long filled by Gson, so any missing key
 * reads as 0; values are stored as received and none is derived, so for example from and to are
 * never checked against per_page or total.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsReviewsMeta implements Serializable {
    @SerializedName("current_page")
    private long currentPage;

    @SerializedName("from")
    private long from;

    @SerializedName("last_page")
    private long lastPage;

    /**
     * Kept as a raw string; nothing here builds or checks anything from it.
     */
    @SerializedName("path")
    private String path;

    @SerializedName("per_page")
    private long perPage;

    @SerializedName("to")
    private long to;

    @SerializedName("total")
    private long total;

    public final long getCurrentPage() {
        return this.currentPage;
    }

    public final long getFrom() {
        return this.from;
    }

    public final long getLastPage() {
        return this.lastPage;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getPerPage() {
        return this.perPage;
    }

    public final long getTo() {
        return this.to;
    }

    public final long getTotal() {
        return this.total;
    }

    public final void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public final void setFrom(long from) {
        this.from = from;
    }

    public final void setLastPage(long lastPage) {
        this.lastPage = lastPage;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public final void setTo(long to) {
        this.to = to;
    }

    public final void setTotal(long total) {
        this.total = total;
    }
}
