package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AbandonedCartTagsRequestBody {
    @SerializedKey("device_id")
    private String deviceId;
    @SerializedKey("tags")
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
