package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OrderDetail {

    @SerializedName("order")
    private OrderModel order;

    public final OrderModel getOrder() {
        return this.order;
    }
}
