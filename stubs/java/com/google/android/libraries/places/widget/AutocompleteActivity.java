// Stands in for com.google.android.libraries.places.widget.AutocompleteActivity (Google Places SDK, not served here).
// The Places service can't be reached, so the screen ends at once with RESULT_ERROR; callers then fall back to
// typing the address by hand.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_ERROR);
        finish();
    }
}
