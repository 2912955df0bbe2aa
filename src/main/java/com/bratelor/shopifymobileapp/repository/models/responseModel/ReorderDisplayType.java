/*
 * Holds the reorder button label, which is null when "reorder_button_text" is missing, so a caller
 * needs its own default.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ReorderDisplayType {

    @SerializedName("reorder_button_text")
    private String reorderButtonText;

    public final String getReorderButtonText() {
        return this.reorderButtonText;
    }
}
