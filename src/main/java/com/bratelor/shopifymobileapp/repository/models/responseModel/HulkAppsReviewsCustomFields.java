/*
 * Holds one custom field definition with an id, a name and an order number, parsed by Gson and
 * Serializable for Java serialization.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsReviewsCustomFields implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Primitive int, so a missing key reads as 0; nothing here sorts by it, so any ordering is up
     * to the caller.
     */
    @SerializedName("order")
    private int order;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }
}
