package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppAnalyticsSettings {
    @SerializedKey("facebook_pixel_id")
    private String fbPixelId;
    @SerializedKey("google_analytics_account")
    private String googleAnalytics;

    public final String getFbPixelId() {
        return this.fbPixelId;
    }

    public final String getGoogleAnalytics() {
        return this.googleAnalytics;
    }
}
