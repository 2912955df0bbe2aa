/*
 * One sale, parsed by Gson or built with setters: an order id, a total, and the list of SaleItem
 * lines.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SaleData {
    /**
     * The list is stored and returned as is, not copied, so changes made through getItems show in
     * this object.
     */
    @SerializedName("items")
    private ArrayList<SaleItem> items;

    @SerializedName("order_id")
    private String orderId;

    /**
     * The total is a string, and nothing here checks it against the sum of the item prices.
     */
    @SerializedName("total")
    private String total;

    public final ArrayList<SaleItem> getItems() {
        return this.items;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setItems(ArrayList<SaleItem> items) {
        this.items = items;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setTotal(String total) {
        this.total = total;
    }
}
