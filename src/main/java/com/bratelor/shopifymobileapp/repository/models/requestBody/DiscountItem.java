/*
 * One discount on a cart line, with its title and amount. The amount is kept as a string, so a
 * JSON 250 arrives as "250" unparsed.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DiscountItem {
    @SerializedName("title")
    private String title;

    @SerializedName("amount")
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
