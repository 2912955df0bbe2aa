/*
 * Gson model of volume discount data: a display settings object plus the list of offer levels,
 * each a VDOfferLevel; either stays null when its key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class VolumeDiscountInfo {

    @SerializedName("display_settings")
    private DisplaySettings displaySettings;

    @SerializedName("offer_levels")
    private ArrayList<VDOfferLevel> offerLevels;

    public final DisplaySettings getDisplaySettings() {
        return this.displaySettings;
    }

    public final ArrayList<VDOfferLevel> getOfferLevels() {
        return this.offerLevels;
    }
}
