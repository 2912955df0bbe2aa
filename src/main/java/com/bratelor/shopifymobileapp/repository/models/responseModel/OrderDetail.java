/*
 * Wraps one OrderModel found under the JSON "order" key; it implements Serializable, as OrderModel
 * does.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class OrderDetail implements Serializable {

    @SerializedName("order")
    private OrderModel order;

    public final OrderModel getOrder() {
        return this.order;
    }
}
