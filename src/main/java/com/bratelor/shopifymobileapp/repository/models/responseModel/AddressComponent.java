/*
 * Gson response model with a component's long name, short name and list of types. Gson fills the
 * private fields by reflection, and a key missing from the JSON leaves its getter returning null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class AddressComponent {

    @SerializedName("long_name")
    private String longName;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("types")
    private ArrayList<String> types;

    public final String getLongName() {
        return this.longName;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final ArrayList<String> getTypes() {
        return this.types;
    }
}
