/*
 * Holds the translations array as a list of TranslationsItem filled by Gson; there is no setter,
 * and the list is null when the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GoogleTranslateData {
    @SerializedName("translations")
    private ArrayList<TranslationsItem> translations;

    public final ArrayList<TranslationsItem> getTranslations() {
        return this.translations;
    }
}
