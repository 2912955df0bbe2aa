package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import m7.b_2;

public final class HulkAppsReviewsSettingsResponse {
    @b_2("data")
    private ArrayList<HulkAppsReviewsCustomFields> data;

    public final ArrayList<HulkAppsReviewsCustomFields> getData() {
        return this.data;
    }

    public final void setData(ArrayList<HulkAppsReviewsCustomFields> data) {
        this.data = data;
    }
}
