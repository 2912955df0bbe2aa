/*
 * Wraps a data array as a list of HulkAppsQuestions; Gson builds the list in JSON order and leaves
 * it null when the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsQuestionsResponse {
    @SerializedName("data")
    private ArrayList<HulkAppsQuestions> data;

    public final ArrayList<HulkAppsQuestions> getData() {
        return this.data;
    }

    public final void setData(ArrayList<HulkAppsQuestions> data) {
        this.data = data;
    }
}
