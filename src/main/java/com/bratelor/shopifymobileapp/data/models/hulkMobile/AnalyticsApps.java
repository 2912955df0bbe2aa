package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AnalyticsApps {
    @SerializedKey("facebook_fixel")
    private IntegrationApp facebookPixel;
    @SerializedKey("google_analytics")
    private IntegrationApp googleAnalytics;

    public final IntegrationApp getFacebookPixel() {
        return this.facebookPixel;
    }

    public final IntegrationApp getGoogleAnalytics() {
        return this.googleAnalytics;
    }
}
