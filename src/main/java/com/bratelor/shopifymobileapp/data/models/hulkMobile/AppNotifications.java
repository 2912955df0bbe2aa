package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppNotifications {
    @SerializedKey("order_cancelled")
    private OrderRefund orderCancelled;
    @SerializedKey("order_confirm")
    private OrderRefund orderConfirm;
    @SerializedKey("order_refund")
    private OrderRefund orderRefund;
    @SerializedKey("shipping_confirm")
    private OrderRefund shippingConfirm;
    @SerializedKey("shipping_delivered")
    private OrderRefund shippingDelivered;
    @SerializedKey("shipping_out")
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
