package com.bratelor.shopifymobileapp.repository.models.responseModel;

import m7.b_2;

public final class GetCartDetailsResponse {
    @b_2("discounts")
    private GetCartDetailsDiscounts discounts;

    public final GetCartDetailsDiscounts getDiscounts() {
        return this.discounts;
    }

    public final void setDiscounts(GetCartDetailsDiscounts discounts) {
        this.discounts = discounts;
    }
}
