/*
 * Holds reorder settings: the display type with its button text, and a store-enabled flag that
 * reads false when "is_store_enabled" is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ReorderMasterSettings {

    @SerializedName("reorder_display_type")
    private ReorderDisplayType reorderDisplayType;

    @SerializedName("is_store_enabled")
    private boolean isStoreEnabled;

    public final ReorderDisplayType getReorderDisplayType() {
        return this.reorderDisplayType;
    }

    public final boolean isStoreEnabled() {
        return this.isStoreEnabled;
    }
}
