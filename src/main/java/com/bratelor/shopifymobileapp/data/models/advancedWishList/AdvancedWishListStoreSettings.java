/*
 * Top-level settings wrapper that Gson splits into a general part and a language part, read from
 * the general and language keys.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListStoreSettings {

    @SerializedName("general")
    private AdvancedWishListStoreGeneralSettings general;

    @SerializedName("language")
    private AdvancedWishListStoreLanguageSettings language;

    /**
     * Returns null when the reply lacked general, so check it before reading any flag.
     */
    public final AdvancedWishListStoreGeneralSettings getGeneral() {
        return this.general;
    }

    public final AdvancedWishListStoreLanguageSettings getLanguage() {
        return this.language;
    }
}
