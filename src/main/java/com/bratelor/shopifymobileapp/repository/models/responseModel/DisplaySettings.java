/*
 * Holds a set of display strings read from JSON: two color values and six text snippets, each
 * bound by Gson to the snake_case key in its @SerializedName annotation. The class does no parsing
 * or checking of its own; Gson fills the private fields directly, and the getters and setters only
 * read or replace them.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class DisplaySettings {
    /**
     * Kept as the raw string from the response; nothing here parses it into a color, so whatever
     * format the server sends reaches the caller unchanged.
     */
    @SerializedName("body_text_color")
    private String bodyTextColor;

    @SerializedName("discount_text")
    private String discountText;

    @SerializedName("discount_text_color")
    private String discountTextColor;

    @SerializedName("get_at_text")
    private String getAtText;

    /**
     * The min-quantity texts come as three separate keys (min_qty_text, min_qty_before_text,
     * min_qty_after_text), and each is null when its key is absent from the JSON.
     */
    @SerializedName("min_qty_after_text")
    private String minQtyAfterText;

    @SerializedName("min_qty_before_text")
    private String minQtyBeforeText;

    @SerializedName("min_qty_text")
    private String minQtyText;

    @SerializedName("off_text")
    private String offText;

    public final String getBodyTextColor() {
        return this.bodyTextColor;
    }

    public final String getDiscountText() {
        return this.discountText;
    }

    public final String getDiscountTextColor() {
        return this.discountTextColor;
    }

    public final String getGetAtText() {
        return this.getAtText;
    }

    public final String getMinQtyAfterText() {
        return this.minQtyAfterText;
    }

    public final String getMinQtyBeforeText() {
        return this.minQtyBeforeText;
    }

    public final String getMinQtyText() {
        return this.minQtyText;
    }

    public final String getOffText() {
        return this.offText;
    }

    public final void setBodyTextColor(String bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public final void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public final void setDiscountTextColor(String discountTextColor) {
        this.discountTextColor = discountTextColor;
    }

    public final void setGetAtText(String getAtText) {
        this.getAtText = getAtText;
    }

    public final void setMinQtyAfterText(String minQtyAfterText) {
        this.minQtyAfterText = minQtyAfterText;
    }

    public final void setMinQtyBeforeText(String minQtyBeforeText) {
        this.minQtyBeforeText = minQtyBeforeText;
    }

    public final void setMinQtyText(String minQtyText) {
        this.minQtyText = minQtyText;
    }

    public final void setOffText(String offText) {
        this.offText = offText;
    }
}
