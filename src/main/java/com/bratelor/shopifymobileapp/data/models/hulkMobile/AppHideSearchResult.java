/*
 * Wraps the list of HideSearchResult entries sent under hide_search_result. The getter returns
 * that list itself, or null when the key is missing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppHideSearchResult {
    @SerializedName("hide_search_result")
    private ArrayList<HideSearchResult> dataToBeHidden;

    public final ArrayList<HideSearchResult> getDataToBeHidden() {
        return this.dataToBeHidden;
    }
}
