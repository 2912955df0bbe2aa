/*
 * Holds the total page count of an order search as text, so a caller must parse "total_pages"
 * before comparing it with a page number.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class OrderEmailSearchPagination implements Serializable {

    @SerializedName("total_pages")
    private String totalPages;

    public final String getTotalPages() {
        return this.totalPages;
    }
}
