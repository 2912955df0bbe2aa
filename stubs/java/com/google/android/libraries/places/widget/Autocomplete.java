// Stands in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK, not served here):
// builds the intent of the stand-in AutocompleteActivity and reads a Place back from a result intent.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_PLACE_NAME = "places_place_name";

    private Autocomplete() {
    }

    /**
     * Only the name extra is read, and the address components are always empty; the Places SDK
     * returns the Place with the fields requested in the builder.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_PLACE_NAME), new AddressComponents(new ArrayList<AddressComponent>()));
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private List<String> countries = new ArrayList<>();

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra("places_mode", mode.name())
                    .putStringArrayListExtra("places_countries", new ArrayList<>(countries));
        }
    }
}
