/*
 * Wraps the "popup_json" object as a RestockPopupJson; the value is null if the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class RestockMasterAppSettings {

    @SerializedName("popup_json")
    private RestockPopupJson popupJson;

    public final RestockPopupJson getPopupJson() {
        return this.popupJson;
    }
}
