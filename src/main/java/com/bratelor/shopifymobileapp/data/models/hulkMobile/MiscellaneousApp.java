/*
 * Gson model for three integration entries, each an IntegrationApp under its own key. Keys and
 * field names differ, e.g. instagramFeeds reads instagram_feed, so only the annotation string
 * decides what is parsed. Absent keys leave null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class MiscellaneousApp {
    @SerializedName("google_auto_complete")
    private IntegrationApp googleAutoComplete;

    @SerializedName("instagram_feed")
    private IntegrationApp instagramFeeds;

    @SerializedName("kiwi_app")
    private IntegrationApp kiwiApp;

    public final IntegrationApp getGoogleAutoComplete() {
        return this.googleAutoComplete;
    }

    public final IntegrationApp getInstagramFeeds() {
        return this.instagramFeeds;
    }

    public final IntegrationApp getKiwiApp() {
        return this.kiwiApp;
    }
}
