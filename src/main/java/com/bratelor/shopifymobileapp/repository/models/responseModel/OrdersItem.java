/*
 * Describes one order in a search result list: id, status key, number, total price and creation
 * time, all as strings, plus its fulfillments and line items. Its line items are LineItemModel,
 * not the FulfillmentLineItemsModel used by OrderModel, so code written for one order type's line
 * items does not accept the other's without conversion.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public final class OrdersItem implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * A raw status key; no mapping to display text happens here.
     */
    @SerializedName("order_status_key")
    private String orderStatusKey;

    @SerializedName("order_number")
    private String orderNumber;

    /**
     * The total price stays a string and must be parsed before any arithmetic.
     */
    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("fulfillments")
    private ArrayList<FulfillmentItemModel> fulfillments;

    @SerializedName("lineitems")
    private ArrayList<LineItemModel> lineitems;

    public final String getId() {
        return this.id;
    }

    public final String getOrderStatusKey() {
        return this.orderStatusKey;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final ArrayList<FulfillmentItemModel> getFulfillments() {
        return this.fulfillments;
    }

    public final ArrayList<LineItemModel> getLineitems() {
        return this.lineitems;
    }
}
