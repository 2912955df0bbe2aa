/*
 * Wraps the "results" array of a place lookup; the list is null when the key is absent and empty
 * when the array is empty.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class PlaceDetailsResponse {

    @SerializedName("results")
    private ArrayList<PlaceDetails> results;

    public final ArrayList<PlaceDetails> getResults() {
        return this.results;
    }
}
