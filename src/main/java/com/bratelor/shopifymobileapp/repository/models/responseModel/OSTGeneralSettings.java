/*
 * Read-only general settings parsed by Gson: an on/off flag, the translations for search and
 * result pages, the order number prefix and suffix, and the date and time formats. Gson fills the
 * private fields by reflection. Only getters are exposed, so the values cannot change after
 * parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OSTGeneralSettings {

    /**
     * A missing app_status key leaves this false.
     */
    @SerializedName("app_status")
    private boolean appStatus;

    @SerializedName("translations")
    private OSTTranslations translations;

    @SerializedName("order_number_prefix")
    private String orderNumberPrefix;

    @SerializedName("order_number_suffix")
    private String orderNumberSuffix;

    @SerializedName("date_format")
    private String dateFormat;

    @SerializedName("time_format")
    private String timeFormat;

    public final boolean getAppStatus() {
        return this.appStatus;
    }

    public final OSTTranslations getTranslations() {
        return this.translations;
    }

    public final String getOrderNumberPrefix() {
        return this.orderNumberPrefix;
    }

    public final String getOrderNumberSuffix() {
        return this.orderNumberSuffix;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final String getTimeFormat() {
        return this.timeFormat;
    }
}
