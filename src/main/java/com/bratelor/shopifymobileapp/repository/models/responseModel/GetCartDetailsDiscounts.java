/*
 * Holds the discount section of a cart details response: the cart itself, a discount code and
 * error text, three messages each in plain and HTML form, price totals and a few flags. Gson binds
 * every field by its JSON key and the class computes nothing, so totals keep whatever string
 * format the server used. Primitive boolean fields fall back to false when their key is missing,
 * while reference fields fall back to null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class GetCartDetailsDiscounts {
    @SerializedName("cart")
    private CartDetail cart;

    /**
     * Each of the three messages (away, discount, reminder) arrives as a plain key and a separate
     * _html key; the two are independent fields and nothing here keeps them in step.
     */
    @SerializedName("cart_discount_away_msg")
    private String cartDiscountAwayMessage;

    @SerializedName("cart_discount_away_msg_html")
    private String cartDiscountAwayMessageHtml;

    @SerializedName("cart_discount_msg")
    private String cartDiscountMessage;

    @SerializedName("cart_discount_msg_html")
    private String cartDiscountMessageHtml;

    @SerializedName("cart_discount_reminder_msg")
    private String cartDiscountReminderMessage;

    @SerializedName("cart_discount_reminder_msg_html")
    private String cartDiscountReminderMessageHtml;

    @SerializedName("discount_code")
    private String discountCode;

    /**
     * The only numeric price; boxed Double, so null when absent, and unboxing it unchecked throws
     * NullPointerException. As a binary double, a value such as 0.1 is not held exactly, so sums
     * built from it can drift by a tiny fraction.
     */
    @SerializedName("discount_cut_price")
    private Double discountCutPrice;

    @SerializedName("discount_error")
    private String discountError;

    /**
     * Primitive, so a missing key and an explicit false both read as false and cannot be told
     * apart.
     */
    @SerializedName("discount_show")
    private boolean discountShow;

    /**
     * Price totals are strings, not numbers; a caller needing arithmetic must parse them and
     * handle null or non-numeric text itself.
     */
    @SerializedName("discounted_price_total")
    private String discountedPriceTotal;

    @SerializedName("final_with_discounted_price")
    private String finalWithDiscountedPrice;

    /**
     * Gson maps by field and annotation, not by accessor names, so isDraftOrder() and
     * setDraftOrder() can be renamed without changing which JSON key fills this field.
     */
    @SerializedName("is_draft_order")
    private boolean isDraftOrder;

    /**
     * Despite the is prefix this holds a string, and isFreeShipping() returns that string; test it
     * by string comparison and expect null when the key is missing.
     */
    @SerializedName("is_free_shipping")
    private String isFreeShipping;

    @SerializedName("original_price_total")
    private String originalPriceTotal;

    @SerializedName("plan")
    private String plan;

    @SerializedName("with_discount")
    private String withDiscount;

    public final CartDetail getCart() {
        return this.cart;
    }

    public final String getCartDiscountAwayMessage() {
        return this.cartDiscountAwayMessage;
    }

    public final String getCartDiscountAwayMessageHtml() {
        return this.cartDiscountAwayMessageHtml;
    }

    public final String getCartDiscountMessage() {
        return this.cartDiscountMessage;
    }

    public final String getCartDiscountMessageHtml() {
        return this.cartDiscountMessageHtml;
    }

    public final String getCartDiscountReminderMessage() {
        return this.cartDiscountReminderMessage;
    }

    public final String getCartDiscountReminderMessageHtml() {
        return this.cartDiscountReminderMessageHtml;
    }

    public final String getDiscountCode() {
        return this.discountCode;
    }

    public final Double getDiscountCutPrice() {
        return this.discountCutPrice;
    }

    public final String getDiscountError() {
        return this.discountError;
    }

    public final boolean getDiscountShow() {
        return this.discountShow;
    }

    public final String getDiscountedPriceTotal() {
        return this.discountedPriceTotal;
    }

    public final String getFinalWithDiscountedPrice() {
        return this.finalWithDiscountedPrice;
    }

    public final String getOriginalPriceTotal() {
        return this.originalPriceTotal;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getWithDiscount() {
        return this.withDiscount;
    }

    public final boolean isDraftOrder() {
        return this.isDraftOrder;
    }

    public final String isFreeShipping() {
        return this.isFreeShipping;
    }

    public final void setCart(CartDetail cart) {
        this.cart = cart;
    }

    public final void setCartDiscountAwayMessage(String cartDiscountAwayMessage) {
        this.cartDiscountAwayMessage = cartDiscountAwayMessage;
    }

    public final void setCartDiscountAwayMessageHtml(String cartDiscountAwayMessageHtml) {
        this.cartDiscountAwayMessageHtml = cartDiscountAwayMessageHtml;
    }

    public final void setCartDiscountMessage(String cartDiscountMessage) {
        this.cartDiscountMessage = cartDiscountMessage;
    }

    public final void setCartDiscountMessageHtml(String cartDiscountMessageHtml) {
        this.cartDiscountMessageHtml = cartDiscountMessageHtml;
    }

    public final void setCartDiscountReminderMessage(String cartDiscountReminderMessage) {
        this.cartDiscountReminderMessage = cartDiscountReminderMessage;
    }

    public final void setCartDiscountReminderMessageHtml(String cartDiscountReminderMessageHtml) {
        this.cartDiscountReminderMessageHtml = cartDiscountReminderMessageHtml;
    }

    public final void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public final void setDiscountCutPrice(Double discountCutPrice) {
        this.discountCutPrice = discountCutPrice;
    }

    public final void setDiscountError(String discountError) {
        this.discountError = discountError;
    }

    public final void setDiscountShow(boolean discountShow) {
        this.discountShow = discountShow;
    }

    public final void setDiscountedPriceTotal(String discountedPriceTotal) {
        this.discountedPriceTotal = discountedPriceTotal;
    }

    public final void setDraftOrder(boolean isDraftOrder) {
        this.isDraftOrder = isDraftOrder;
    }

    public final void setFinalWithDiscountedPrice(String finalWithDiscountedPrice) {
        this.finalWithDiscountedPrice = finalWithDiscountedPrice;
    }

    public final void setFreeShipping(String isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public final void setOriginalPriceTotal(String originalPriceTotal) {
        this.originalPriceTotal = originalPriceTotal;
    }

    public final void setPlan(String plan) {
        this.plan = plan;
    }

    public final void setWithDiscount(String withDiscount) {
        this.withDiscount = withDiscount;
    }
}
