/*
 * Holds the label texts for a result page, one string per caption: order id, tracking id, carrier,
 * location, shipping information and package contents. It is reached through
 * OSTTranslations.getResultPage. Each getter returns null when the server omits that key, so a
 * caller that shows a label must handle null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class OSTResultPageTranslations {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("tracking_id")
    private String trackingId;

    @SerializedName("carrier")
    private String carrier;

    @SerializedName("location")
    private String location;

    @SerializedName("shipping_information")
    private String shippingInformation;

    @SerializedName("package_contents")
    private String packageContents;

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getTrackingId() {
        return this.trackingId;
    }

    public final String getCarrier() {
        return this.carrier;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getShippingInformation() {
        return this.shippingInformation;
    }

    public final String getPackageContents() {
        return this.packageContents;
    }
}
