package com.bratelor.shopifymobileapp.data.models.reviews.yotpo;

import m7.JsonField;

public final class Pagination {
    @JsonField("page")
    private long page;
    @JsonField("total")
    private long total;
    @JsonField("per_page")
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
