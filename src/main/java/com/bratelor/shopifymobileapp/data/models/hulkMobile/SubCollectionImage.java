/*
 * An image entry for a sub-collection with a name, a src, an Integer type and a filter value. It
 * is Serializable, and every field is a String or an Integer, both of which are themselves
 * serializable.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubCollectionImage implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("src")
    private String src;

    /**
     * Boxed, so an absent type reads as null, and comparing it with == against an int unboxes it
     * and throws NullPointerException.
     */
    @SerializedName("type")
    private Integer type;
    /**
     * Initialized in its declaration, and Gson keeps that value when the key is absent, but an
     * explicit JSON null still overwrites it. There is no setter, so only parsing changes it.
     */
    @SerializedName("filter_value")
    private String filterValue = "";

    public final String getFilterValue() {
        return this.filterValue;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSrc() {
        return this.src;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSrc(String src) {
        this.src = src;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
