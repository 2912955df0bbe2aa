/*
 * Wraps a data array as a list of HulkAppsReviewsCustomFields in the order the JSON lists them;
 * null when the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsReviewsSettingsResponse {
    @SerializedName("data")
    private ArrayList<HulkAppsReviewsCustomFields> data;

    public final ArrayList<HulkAppsReviewsCustomFields> getData() {
        return this.data;
    }

    public final void setData(ArrayList<HulkAppsReviewsCustomFields> data) {
        this.data = data;
    }
}
