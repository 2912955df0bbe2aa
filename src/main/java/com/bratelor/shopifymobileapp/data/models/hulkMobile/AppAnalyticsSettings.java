/*
 * Holds two analytics identifiers as raw strings: the Facebook pixel id and the Google Analytics
 * account. Gson fills them, and a missing key makes its getter return null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppAnalyticsSettings {
    @SerializedName("facebook_pixel_id")
    private String fbPixelId;
    @SerializedName("google_analytics_account")
    private String googleAnalytics;

    public final String getFbPixelId() {
        return this.fbPixelId;
    }

    public final String getGoogleAnalytics() {
        return this.googleAnalytics;
    }
}
