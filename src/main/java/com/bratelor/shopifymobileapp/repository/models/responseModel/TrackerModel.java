/*
 * Gson model of an order tracking response: the tracking_details array becomes a list of
 * TimeLineModel entries, left null when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public final class TrackerModel implements Serializable {

    @SerializedName("tracking_details")
    private ArrayList<TimeLineModel> trackingDetails;

    public final ArrayList<TimeLineModel> getTrackingDetails() {
        return this.trackingDetails;
    }
}
