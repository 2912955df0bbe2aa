package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;

import m7.b_2;

public final class HulkAppsReviewsMeta implements Serializable {
    @b_2("current_page")
    private long currentPage;

    @b_2("from")
    private long from;

    @b_2("last_page")
    private long lastPage;

    @b_2("path")
    private String path;

    @b_2("per_page")
    private long perPage;

    @b_2("to")
    private long to;

    @b_2("total")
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
