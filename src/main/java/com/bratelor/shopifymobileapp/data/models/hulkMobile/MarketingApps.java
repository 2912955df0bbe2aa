/*
 * Read-only Gson model with two IntegrationApp entries under the keys klaviyo and mailchimp.
 * Either one is null when the payload omits its key.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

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
