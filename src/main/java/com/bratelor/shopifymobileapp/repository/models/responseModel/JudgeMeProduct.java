/*
 * Product reference that holds only an id, kept as a string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class JudgeMeProduct {

    @SerializedName("id")
    private String id;

    public final String getId() {
        return this.id;
    }
}
