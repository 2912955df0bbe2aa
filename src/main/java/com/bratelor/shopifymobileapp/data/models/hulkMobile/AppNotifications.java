/*
 * Six notification settings, one for each key: order_cancelled, order_confirm, order_refund,
 * shipping_confirm, shipping_delivered and shipping_out. All six use the same OrderRefund type, so
 * code that handles one event's settings works for every event. Gson fills them, and an event
 * missing from the JSON gives null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppNotifications {
    @SerializedName("order_cancelled")
    private OrderRefund orderCancelled;
    @SerializedName("order_confirm")
    private OrderRefund orderConfirm;
    @SerializedName("order_refund")
    private OrderRefund orderRefund;
    @SerializedName("shipping_confirm")
    private OrderRefund shippingConfirm;
    @SerializedName("shipping_delivered")
    private OrderRefund shippingDelivered;
    @SerializedName("shipping_out")
    private OrderRefund shippingOut;

    public final OrderRefund getOrderCancelled() {
        return this.orderCancelled;
    }

    public final OrderRefund getOrderConfirm() {
        return this.orderConfirm;
    }

    public final OrderRefund getOrderRefund() {
        return this.orderRefund;
    }

    public final OrderRefund getShippingConfirm() {
        return this.shippingConfirm;
    }

    public final OrderRefund getShippingDelivered() {
        return this.shippingDelivered;
    }

    public final OrderRefund getShippingOut() {
        return this.shippingOut;
    }
}
