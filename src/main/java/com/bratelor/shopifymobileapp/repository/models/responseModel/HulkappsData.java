/*
 * Holds a location string, and because the class is Serializable it can be passed as an Android
 * Intent or Bundle extra.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class HulkappsData implements Serializable {

    @SerializedName("location")
    private String location;

    public final String getLocation() {
        return this.location;
    }
}
