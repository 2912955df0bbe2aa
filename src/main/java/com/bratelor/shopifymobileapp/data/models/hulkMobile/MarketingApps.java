package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedName;

public final class MarketingApps {
    @SerializedName("klaviyo")
    private IntegrationApp klaviyo;

    @SerializedName("mailchimp")
    private IntegrationApp mailchimp;

    public final IntegrationApp getKlaviyo() {
        return this.klaviyo;
    }

    public final IntegrationApp getMailchimp() {
        return this.mailchimp;
    }
}
