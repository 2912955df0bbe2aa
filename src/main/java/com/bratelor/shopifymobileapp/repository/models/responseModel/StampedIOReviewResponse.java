/*
 * Maps the "results" array onto the field data, which is read through getData and is null when the
 * key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class StampedIOReviewResponse {

    @SerializedName("results")
    private ArrayList<SIOResult> data;

    public final ArrayList<SIOResult> getData() {
        return this.data;
    }
}
