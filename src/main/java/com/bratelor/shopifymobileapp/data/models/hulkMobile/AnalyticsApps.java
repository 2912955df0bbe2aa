/*
 * Groups two IntegrationApp entries for analytics integrations, which Gson builds from a JSON
 * object. There are no setters, and either getter returns null when its key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AnalyticsApps {
    @SerializedName("facebook_fixel")
    private IntegrationApp facebookPixel;
    @SerializedName("google_analytics")
    private IntegrationApp googleAnalytics;

    public final IntegrationApp getFacebookPixel() {
        return this.facebookPixel;
    }

    public final IntegrationApp getGoogleAnalytics() {
        return this.googleAnalytics;
    }
}
