/*
 * Read-only Gson model for seven sales and conversion integrations, each an IntegrationApp under
 * its own key and null when that key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SalesAndConversion {
    @SerializedName("credits_yard")
    private IntegrationApp creditsYard;

    /**
     * The field productOptions is read from infinite_product_options, and volumeDiscount below is
     * read from volume_and_tiered_discounts.
     */
    @SerializedName("infinite_product_options")
    private IntegrationApp productOptions;

    @SerializedName("reorder_app")
    private IntegrationApp reorderApp;

    /**
     * restockMasterApp is bound to restock_app while restockRocketApp uses restock_rocket_app.
     * Swapping the two annotation strings would swap which getter returns which entry.
     */
    @SerializedName("restock_app")
    private IntegrationApp restockMasterApp;

    @SerializedName("restock_rocket_app")
    private IntegrationApp restockRocketApp;

    @SerializedName("rewardify")
    private IntegrationApp rewardify;

    @SerializedName("volume_and_tiered_discounts")
    private IntegrationApp volumeDiscount;

    public final IntegrationApp getCreditsYard() {
        return this.creditsYard;
    }

    public final IntegrationApp getProductOptions() {
        return this.productOptions;
    }

    public final IntegrationApp getReorderApp() {
        return this.reorderApp;
    }

    public final IntegrationApp getRestockMasterApp() {
        return this.restockMasterApp;
    }

    public final IntegrationApp getRestockRocketApp() {
        return this.restockRocketApp;
    }

    public final IntegrationApp getRewardify() {
        return this.rewardify;
    }

    public final IntegrationApp getVolumeDiscount() {
        return this.volumeDiscount;
    }
}
