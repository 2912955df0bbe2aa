/*
 * Gson model of one up-sell or cross-sell suggestion: id and title as strings plus a nested image
 * and a single variant object, each field left null when its key is absent from the JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpSellCrossSellProducts {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private UpSellCrossSellImage image;

    @SerializedName("variant")
    private UpSellCrossSellVariant variant;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpSellCrossSellImage getImage() {
        return this.image;
    }

    public final UpSellCrossSellVariant getVariant() {
        return this.variant;
    }
}
