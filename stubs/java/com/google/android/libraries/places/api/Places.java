// Stands in for com.google.android.libraries.places.api.Places (Google Places SDK, not served by any registry here):
// only remembers that it was initialised and with which key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
