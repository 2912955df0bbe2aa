/*
 * Holds one place lookup result: its address components and the country as both a code and a name.
 * Gson fills it from the "results" entries in PlaceDetailsResponse, and the list is null when
 * "address_components" is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class PlaceDetails {

    @SerializedName("address_components")
    private ArrayList<AddressComponent> addressComponents;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("country_name")
    private String countryName;

    public final ArrayList<AddressComponent> getAddressComponents() {
        return this.addressComponents;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }
}
