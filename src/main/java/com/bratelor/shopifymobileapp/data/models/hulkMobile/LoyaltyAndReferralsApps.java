/*
 * Gson target for three loyalty integration entries, each an IntegrationApp read from its own JSON
 * key. Only getters exist, so the fields are read-only after parsing, and any absent key yields
 * null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class LoyaltyAndReferralsApps {
    @SerializedName("glow_loyalty")
    private IntegrationApp glowLoyalty;

    @SerializedName("growave")
    private IntegrationApp growave;

    @SerializedName("yotpo_rewards")
    private IntegrationApp yotpoRewards;

    public final IntegrationApp getGlowLoyalty() {
        return this.glowLoyalty;
    }

    public final IntegrationApp getGrowave() {
        return this.growave;
    }

    public final IntegrationApp getYotpoRewards() {
        return this.yotpoRewards;
    }
}
