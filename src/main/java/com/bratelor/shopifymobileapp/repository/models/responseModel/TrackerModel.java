package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class TrackerModel {

    @SerializedName("tracking_details")
    private ArrayList<TimeLineModel> trackingDetails;

    public final ArrayList<TimeLineModel> getTrackingDetails() {
        return this.trackingDetails;
    }
}
