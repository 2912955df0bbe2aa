package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkappsData {

    @SerializedName("location")
    private String location;

    public final String getLocation() {
        return this.location;
    }
}
