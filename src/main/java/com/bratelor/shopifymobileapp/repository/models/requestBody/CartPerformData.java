/*
 * Gson holder for one integer under the key total. A missing key leaves 0, and a fractional value
 * such as 1.5 fails to parse into the int.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CartPerformData {
    @SerializedName("total")
    private int total;

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
