// Stands in for com.google.android.libraries.places.api.model.AddressComponents (Google Places SDK, not served here).
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.List;

public class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = new ArrayList<>(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
