/*
 * Three search integrations that Gson parses into IntegrationApp fields. boostSearchAndFilter is
 * read from the key product_filter_and_search, and the others from keys matching their names. Only
 * getters exist, and each returns null for a missing key.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SearchApps {
    @SerializedName("product_filter_and_search")
    private IntegrationApp boostSearchAndFilter;

    @SerializedName("cloud_search")
    private IntegrationApp cloudSearch;

    @SerializedName("searchanise")
    private IntegrationApp searchanise;

    public final IntegrationApp getBoostSearchAndFilter() {
        return this.boostSearchAndFilter;
    }

    public final IntegrationApp getCloudSearch() {
        return this.cloudSearch;
    }

    public final IntegrationApp getSearchanise() {
        return this.searchanise;
    }
}
