/*
 * Paging data from a review list response: the current page, the items per page and the total
 * count.
 */
package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import com.google.gson.annotations.SerializedName;

public final class Pagination {
    /**
     * All three fields are primitive longs, so a missing key reads as 0, and nothing here derives
     * a page count from them.
     */
    @SerializedName("page")
    private long page;
    @SerializedName("total")
    private long total;
    @SerializedName("per_page")
    private long perPage;

    public long getPage() {
        return page;
    }

    public long getPerPage() {
        return perPage;
    }

    public long getTotal() {
        return total;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
