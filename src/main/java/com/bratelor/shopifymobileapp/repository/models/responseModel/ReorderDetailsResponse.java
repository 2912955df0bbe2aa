/*
 * Wraps the "products" array of ReorderDetail entries; the list is null rather than empty when the
 * key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class ReorderDetailsResponse {

    @SerializedName("products")
    private ArrayList<ReorderDetail> products;

    public final ArrayList<ReorderDetail> getProducts() {
        return this.products;
    }
}
