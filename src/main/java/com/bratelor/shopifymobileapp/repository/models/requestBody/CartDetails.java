/*
 * Gson model of a cart snapshot. Each @SerializedName maps a snake_case JSON key to a field.
 * Scalar values are all held as strings, so numbers and booleans pass through unparsed. Line items
 * and attributes are kept as untyped maps. A key missing from the JSON leaves its field null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class CartDetails {
    @SerializedName("token")
    private String token;

    @SerializedName("note")
    private String note;

    @SerializedName("currency")
    private String currency;

    /**
     * Gson's String adapter reads a JSON number as its literal text, so {"item_count":3} yields
     * "3". Writing the object back emits "item_count":"3", a JSON string rather than a number.
     */
    @SerializedName("item_count")
    private String itemCount;

    /**
     * A JSON boolean lands here as text: true becomes "true". Callers must compare against the
     * string, not a Boolean.
     */
    @SerializedName("requires_shipping")
    private String requiresShipping;

    /**
     * The price fields are copied verbatim. A total_price of 2500 in the JSON is stored as "2500",
     * and no scaling, rounding or relation between the totals is applied here.
     */
    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("total_weight")
    private String totalWeight;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("items_subtotal_price")
    private String itemsSubtotalPrice;

    @SerializedName("original_total_price")
    private String originalTotalPrice;

    /**
     * Gson fills this HashMap only from a JSON object. A JSON array at this key makes parsing
     * fail. Nested values arrive as String, Double, Boolean, LinkedTreeMap or ArrayList, so
     * {"a":2} gives the Double 2.0.
     */
    @SerializedName("items")
    private HashMap<String, Object> items;

    /**
     * Filled the same way as items, with the same value types and the same need for a JSON object.
     */
    @SerializedName("attributes")
    private HashMap<String, Object> attributes;

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getNote() {
        return note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final String getItemCount() {
        return itemCount;
    }

    public final void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public final String getRequiresShipping() {
        return requiresShipping;
    }

    public final void setRequiresShipping(String requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final String getTotalWeight() {
        return totalWeight;
    }

    public final void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public final String getTotalDiscount() {
        return totalDiscount;
    }

    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final String getItemsSubtotalPrice() {
        return itemsSubtotalPrice;
    }

    public final void setItemsSubtotalPrice(String itemsSubtotalPrice) {
        this.itemsSubtotalPrice = itemsSubtotalPrice;
    }

    public final String getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public final void setOriginalTotalPrice(String originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public final HashMap<String, Object> getItems() {
        return items;
    }

    public final void setItems(HashMap<String, Object> items) {
        this.items = items;
    }

    public final HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public final void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }
}
