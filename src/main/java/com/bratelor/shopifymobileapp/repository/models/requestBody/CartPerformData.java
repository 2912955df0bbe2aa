package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class CartPerformData {
    @b_2("total")
    private int total;

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
