/*
 * Top-level settings object. "general" maps to OSTGeneralSettings, while "search_page" and
 * "result_page" both map to OrderUi, one configuration per page. Each part is null if its key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OSTSettingsResponse {

    @SerializedName("general")
    private OSTGeneralSettings general;

    @SerializedName("search_page")
    private OrderUi searchPage;

    @SerializedName("result_page")
    private OrderUi resultPage;

    public final OSTGeneralSettings getGeneral() {
        return this.general;
    }

    public final OrderUi getSearchPage() {
        return this.searchPage;
    }

    public final OrderUi getResultPage() {
        return this.resultPage;
    }
}
