/*
 * Describes one subscription: product, status, next charge time, interval, skip flag, quantity,
 * address id, price and creation time, along with error and warning texts and a cancellation
 * reason. Most values stay strings, so the caller must parse dates, prices and intervals. It
 * arrives alone or in a list through RechargeSubscriptionResponse.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RechargeSubscription implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("shopify_product_id")
    private String shopifyProductId;

    @SerializedName("status")
    private String status;

    @SerializedName("next_charge_scheduled_at")
    private String nextChargeScheduledAt;

    /**
     * The interval comes in two parts, this frequency string and orderIntervalUnit. For example, a
     * frequency of "2" is read together with the unit to mean two of that unit.
     */
    @SerializedName("charge_interval_frequency")
    private String chargeIntervalFrequency;

    @SerializedName("order_interval_unit")
    private String orderIntervalUnit;

    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_skippable")
    private boolean isSkippable;

    /**
     * The error and warning texts travel inside the subscription itself, and nothing here checks
     * whether they are set.
     */
    @SerializedName("error")
    private String error;

    @SerializedName("warning")
    private String warning;

    /**
     * A boxed Integer, so a missing quantity stays null rather than 0. Unboxing it without a check
     * throws a NullPointerException.
     */
    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("address_id")
    private String addressId;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * The price is a string, so it must be parsed before any arithmetic.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("cancellation_reason")
    private String cancellationReason;

    public final String getId() {
        return this.id;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final String getShopifyProductId() {
        return this.shopifyProductId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getNextChargeScheduledAt() {
        return this.nextChargeScheduledAt;
    }

    public final String getChargeIntervalFrequency() {
        return this.chargeIntervalFrequency;
    }

    public final String getOrderIntervalUnit() {
        return this.orderIntervalUnit;
    }

    public final boolean isSkippable() {
        return this.isSkippable;
    }

    public final String getError() {
        return this.error;
    }

    public final String getWarning() {
        return this.warning;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCancellationReason() {
        return this.cancellationReason;
    }
}
