package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OrderEmailSearchMeta {

    @SerializedName("pagination")
    private OrderEmailSearchPagination pagination;

    public final OrderEmailSearchPagination getPagination() {
        return this.pagination;
    }
}
