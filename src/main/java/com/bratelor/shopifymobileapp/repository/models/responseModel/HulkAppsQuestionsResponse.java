package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import m7.b_2;

public final class HulkAppsQuestionsResponse {
    @b_2("data")
    private ArrayList<HulkAppsQuestions> data;

    public final ArrayList<HulkAppsQuestions> getData() {
        return this.data;
    }

    public final void setData(ArrayList<HulkAppsQuestions> data) {
        this.data = data;
    }
}
