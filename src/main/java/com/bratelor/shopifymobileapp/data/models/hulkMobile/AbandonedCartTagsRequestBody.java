/*
 * Request body that pairs a device id with an AbandonedCartTags object. Gson writes them under
 * device_id and tags. A field left unset stays null, and Gson's default settings leave it out of
 * the output.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AbandonedCartTagsRequestBody {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("tags")
    private AbandonedCartTags tags;

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final AbandonedCartTags getTags() {
        return this.tags;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setTags(AbandonedCartTags tags) {
        this.tags = tags;
    }
}
