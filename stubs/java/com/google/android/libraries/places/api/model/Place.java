// Stands in for com.google.android.libraries.places.api.model.Place (Google Places SDK, not served here):
// a place with a name and its address components.
package com.google.android.libraries.places.api.model;

public class Place {
    private final String name;
    private final AddressComponents addressComponents;

    public Place(String name, AddressComponents addressComponents) {
        this.name = name;
        this.addressComponents = addressComponents;
    }

    public String getName() {
        return name;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /**
     * Only two of the SDK's many fields.
     */
    public enum Field {
        NAME,
        ADDRESS_COMPONENTS
    }
}
