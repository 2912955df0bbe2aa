package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.SerializedKey;

public final class AppSettings {
    @SerializedKey("analytics")
    private AppAnalyticsSettings analytics;
    @SerializedKey("credential")
    private AppCredential credential;
    @SerializedKey("free-gift-motivator")
    private FreeGiftMotivator freeGiftMotivator;
    @SerializedKey("general-setting")
    private GeneralSettings generalSetting;
    @SerializedKey("hide-search-result")
    private AppHideSearchResult hideSearchResult;
    @SerializedKey("integration")
    private AppIntegration integration;
    @SerializedKey("language")
    private AppLanguage language;
    @SerializedKey("notification")
    private AppNotifications notification;
    @SerializedKey("order-limits")
    private AppOrderLimits orderLimits;
    @SerializedKey("payment")
    private AppPayment payment;
    @SerializedKey("size-link")
    private AppSizeLink sizeLink;
    @SerializedKey("theme")
    private AppTheme theme;
    @SerializedKey("upsell_crosssell")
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
