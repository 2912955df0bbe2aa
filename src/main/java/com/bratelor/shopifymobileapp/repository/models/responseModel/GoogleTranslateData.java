package com.bratelor.shopifymobileapp.repository.models.responseModel;

import java.util.ArrayList;

import m7.b_2;

public final class GoogleTranslateData {
    @b_2("translations")
    private ArrayList<TranslationsItem> translations;

    public final ArrayList<TranslationsItem> getTranslations() {
        return this.translations;
    }
}
