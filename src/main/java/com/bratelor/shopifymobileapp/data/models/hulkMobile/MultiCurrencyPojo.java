/*
 * Describes one selectable currency as Gson parses it: a display name, an ISO code, a symbol, an
 * image reference and a rate. All of these can be changed through setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class MultiCurrencyPojo {
    @SerializedName("image")
    private String image;

    /**
     * Held as iso but read from the key iso_code; getIso and setIso follow the field name.
     */
    @SerializedName("iso_code")
    private String iso;

    @SerializedName("name")
    private String name;

    /**
     * Primitive, so a payload with a missing or null rate leaves 0.0 rather than null, and any
     * amount multiplied by it, e.g. 25.0 times 0.0, becomes 0.0.
     */
    @SerializedName("rate")
    private double rate;

    @SerializedName("currency_symbol")
    private String symbol;

    public final String getImage() {
        return this.image;
    }

    public final String getIso() {
        return this.iso;
    }

    public final String getName() {
        return this.name;
    }

    public final double getRate() {
        return this.rate;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setIso(String iso) {
        this.iso = iso;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRate(double rate) {
        this.rate = rate;
    }

    public final void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
