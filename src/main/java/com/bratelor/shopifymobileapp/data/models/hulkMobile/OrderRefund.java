/*
 * Holds a heading, a body and a status flag that Gson parses, each with a setter.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class OrderRefund {
    @SerializedName("body")
    private String body;

    @SerializedName("heading")
    private String heading;

    /**
     * The JSON key is status while the field is isStatus; Gson matches on the annotation, so the
     * two stay paired. Primitive, so an absent key reads as false.
     */
    @SerializedName("status")
    private boolean isStatus;

    public final String getBody() {
        return this.body;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final boolean isStatus() {
        return this.isStatus;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setHeading(String heading) {
        this.heading = heading;
    }

    public final void setStatus(boolean isStatus) {
        this.isStatus = isStatus;
    }
}
