/*
 * Wraps the list of InstaData entries under the data key, which is null if data is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class Instagram2 {

    @SerializedName("data")
    private ArrayList<InstaData> data;

    public final ArrayList<InstaData> getData() {
        return this.data;
    }
}
