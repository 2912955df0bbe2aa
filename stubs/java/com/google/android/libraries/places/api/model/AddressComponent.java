// Stands in for com.google.android.libraries.places.api.model.AddressComponent (Google Places SDK, not served here).
// Field names follow the geocoding JSON so that the app's Gson copy into its own AddressComponent model reads them.
package com.google.android.libraries.places.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddressComponent {
    @SerializedName("long_name")
    private final String name;

    @SerializedName("short_name")
    private final String shortName;

    @SerializedName("types")
    private final List<String> types;

    /**
     * Made directly here; the SDK's abstract class uses builder().
     */
    public AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = new ArrayList<>(types);
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
