/*
 * One variant's size data, which Gson parses from the same dimension keys SizeProduct uses, plus
 * an id and a title. The two classes share key names but no type, so a change to one's annotations
 * does not carry over to the other.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SizeVariant {
    @SerializedName("id")
    private String id;

    /**
     * Held as text, so a value like "10.5" needs parsing before arithmetic, and a missing key
     * leaves null rather than zero.
     */
    @SerializedName("product_height")
    private String productHeight;

    /**
     * Each unit pairs with the dimension just above it. Nothing ties a unit to its value or
     * requires the units to agree, so height may be in cm while width uses another unit.
     */
    @SerializedName("product_height_unit")
    private String productHeightUnit;

    @SerializedName("product_length")
    private String productLength;

    @SerializedName("product_length_unit")
    private String productLengthUnit;

    @SerializedName("product_width")
    private String productWidth;

    @SerializedName("product_width_unit")
    private String productWidthUnit;

    /**
     * The title is free text with no link to the dimension fields.
     */
    @SerializedName("title")
    private String title;

    public final String getId() {
        return this.id;
    }

    public final String getProductHeight() {
        return this.productHeight;
    }

    public final String getProductHeightUnit() {
        return this.productHeightUnit;
    }

    public final String getProductLength() {
        return this.productLength;
    }

    public final String getProductLengthUnit() {
        return this.productLengthUnit;
    }

    public final String getProductWidth() {
        return this.productWidth;
    }

    public final String getProductWidthUnit() {
        return this.productWidthUnit;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setProductHeight(String productHeight) {
        this.productHeight = productHeight;
    }

    public final void setProductHeightUnit(String productHeightUnit) {
        this.productHeightUnit = productHeightUnit;
    }

    public final void setProductLength(String productLength) {
        this.productLength = productLength;
    }

    public final void setProductLengthUnit(String productLengthUnit) {
        this.productLengthUnit = productLengthUnit;
    }

    public final void setProductWidth(String productWidth) {
        this.productWidth = productWidth;
    }

    public final void setProductWidthUnit(String productWidthUnit) {
        this.productWidthUnit = productWidthUnit;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
