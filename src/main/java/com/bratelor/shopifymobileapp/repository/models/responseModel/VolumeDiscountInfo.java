package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VolumeDiscountInfo {

    @SerializedName("display_settings")
    private DisplaySettings displaySettings;

    public final DisplaySettings getDisplaySettings() {
        return this.displaySettings;
    }
}
