package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.SerializedKey;

public final class AppHideSearchResult {
    @SerializedKey("hide_search_result")
    private ArrayList<HideSearchResult> dataToBeHidden;

    public final ArrayList<HideSearchResult> getDataToBeHidden() {
        return this.dataToBeHidden;
    }
}
