/*
 * Describes one order for a detail view: its number and creation time as strings, plus its
 * fulfillments and its line items. Unlike OrdersItem, its line items use
 * FulfillmentLineItemsModel. The getters return the same ArrayList objects Gson built, so any
 * change a caller makes to them shows up in this order.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public final class OrderModel implements Serializable {

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("fulfillments")
    private ArrayList<FulfillmentItemModel> fulfillments;

    /**
     * The JSON key is "lineitems" written as one word, not "line_items".
     */
    @SerializedName("lineitems")
    private ArrayList<FulfillmentLineItemsModel> lineitems;

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final ArrayList<FulfillmentItemModel> getFulfillments() {
        return this.fulfillments;
    }

    public final ArrayList<FulfillmentLineItemsModel> getLineitems() {
        return this.lineitems;
    }
}
