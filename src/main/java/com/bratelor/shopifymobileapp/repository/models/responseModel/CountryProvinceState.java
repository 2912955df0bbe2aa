/*
 * Holds only the name of one entry in CountryProvinceModel's states list.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CountryProvinceState {

    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }
}
