/*
 * Root of the app settings response. Each field holds one settings block that Gson parses from a
 * top-level key, ranging from credentials and theme to order limits, payment flags and
 * integrations. Several keys use hyphens, such as general-setting and order-limits, while
 * upsell_crosssell uses underscores, so each @SerializedName must match the server's spelling
 * exactly or that block is silently left null. Only getters exist, so callers reach nested values
 * through chains like getIntegration().getAnalytics() and must check each step for null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppSettings {
    @SerializedName("analytics")
    private AppAnalyticsSettings analytics;
    @SerializedName("credential")
    private AppCredential credential;
    @SerializedName("free-gift-motivator")
    private FreeGiftMotivator freeGiftMotivator;
    @SerializedName("general-setting")
    private GeneralSettings generalSetting;
    @SerializedName("hide-search-result")
    private AppHideSearchResult hideSearchResult;
    @SerializedName("integration")
    private AppIntegration integration;
    @SerializedName("language")
    private AppLanguage language;
    @SerializedName("notification")
    private AppNotifications notification;
    @SerializedName("order-limits")
    private AppOrderLimits orderLimits;
    @SerializedName("payment")
    private AppPayment payment;
    @SerializedName("size-link")
    private AppSizeLink sizeLink;
    @SerializedName("theme")
    private AppTheme theme;
    /**
     * The only block parsed as a list; it is null, not empty, when the key is missing.
     */
    @SerializedName("upsell_crosssell")
    private ArrayList<AppUpSellCrossSell> upSellCrossSell;

    public final AppAnalyticsSettings getAnalytics() {
        return this.analytics;
    }

    public final AppCredential getCredential() {
        return this.credential;
    }

    public final FreeGiftMotivator getFreeGiftMotivator() {
        return this.freeGiftMotivator;
    }

    public final GeneralSettings getGeneralSetting() {
        return this.generalSetting;
    }

    public final AppHideSearchResult getHideSearchResult() {
        return this.hideSearchResult;
    }

    public final AppIntegration getIntegration() {
        return this.integration;
    }

    public final AppLanguage getLanguage() {
        return this.language;
    }

    public final AppNotifications getNotification() {
        return this.notification;
    }

    public final AppOrderLimits getOrderLimits() {
        return this.orderLimits;
    }

    public final AppPayment getPayment() {
        return this.payment;
    }

    public final AppSizeLink getSizeLink() {
        return this.sizeLink;
    }

    public final AppTheme getTheme() {
        return this.theme;
    }

    public final ArrayList<AppUpSellCrossSell> getUpSellCrossSell() {
        return this.upSellCrossSell;
    }
}
