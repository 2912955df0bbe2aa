package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OrderEmailSearchPagination {

    @SerializedName("total_pages")
    private String totalPages;

    public final String getTotalPages() {
        return this.totalPages;
    }
}
