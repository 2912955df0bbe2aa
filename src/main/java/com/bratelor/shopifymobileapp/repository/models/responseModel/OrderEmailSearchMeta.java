/*
 * Carries the "meta" block of an order search result, which holds only its pagination details,
 * read through getPagination.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class OrderEmailSearchMeta implements Serializable {

    @SerializedName("pagination")
    private OrderEmailSearchPagination pagination;

    public final OrderEmailSearchPagination getPagination() {
        return this.pagination;
    }
}
