package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class DiscountItem {
    @b_2("title")
    private String title;

    @b_2("amount")
    private String amount;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }
}
