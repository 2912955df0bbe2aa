package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.io.Serializable;

import m7.b_2;

public final class HulkAppsReviewsCustomFields implements Serializable {
    @b_2("id")
    private String id;

    @b_2("name")
    private String name;

    @b_2("order")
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
