/*
 * Gson model of one translation result; translatedText holds the returned string and stays null
 * when the JSON lacks that key.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class TranslationsItem {

    @SerializedName("translatedText")
    private String translatedText;

    public final String getTranslatedText() {
        return this.translatedText;
    }
}
