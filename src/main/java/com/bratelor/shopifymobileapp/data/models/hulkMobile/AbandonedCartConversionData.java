/*
 * Holds a single string, total, which Gson reads from the JSON key of the same name; the setter
 * lets code replace it after parsing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AbandonedCartConversionData {
    @SerializedName("total")
    private String total;

    public final String getTotal() {
        return this.total;
    }

    public final void setTotal(String total) {
        this.total = total;
    }
}
