/*
 * Groups the search page and result page label sets. It is used by both OSTGeneralSettings and
 * OrderUi, and either part is null when its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OSTTranslations {

    @SerializedName("search_page")
    private OSTSearchPageTranslations searchPage;

    @SerializedName("result_page")
    private OSTResultPageTranslations resultPage;

    public final OSTSearchPageTranslations getSearchPage() {
        return this.searchPage;
    }

    public final OSTResultPageTranslations getResultPage() {
        return this.resultPage;
    }
}
