/*
 * Three nullable Boolean flags for Amazon Pay, Apple Pay and Google Pay. A flag missing from the
 * JSON reads as null, and unboxing it to boolean throws NullPointerException.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppPayment {
    @SerializedName("amazon_pay")
    private Boolean amazonPay;
    @SerializedName("apple_pay")
    private Boolean applePay;
    @SerializedName("google_pay")
    private Boolean googlePay;

    public final Boolean getAmazonPay() {
        return this.amazonPay;
    }

    public final Boolean getApplePay() {
        return this.applePay;
    }

    public final Boolean getGooglePay() {
        return this.googlePay;
    }
}
