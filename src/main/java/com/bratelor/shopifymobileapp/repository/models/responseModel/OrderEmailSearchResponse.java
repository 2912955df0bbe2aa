/*
 * Holds one page of order search results: the meta block with pagination and the list of
 * OrdersItem entries. The list is null, not empty, when "orders" is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public final class OrderEmailSearchResponse implements Serializable {

    @SerializedName("meta")
    private OrderEmailSearchMeta meta;

    @SerializedName("orders")
    private ArrayList<OrdersItem> orders;

    public final OrderEmailSearchMeta getMeta() {
        return this.meta;
    }

    public final ArrayList<OrdersItem> getOrders() {
        return this.orders;
    }
}
