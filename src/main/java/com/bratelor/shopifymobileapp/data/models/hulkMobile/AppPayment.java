package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppPayment {
    @SerializedKey("amazon_pay")
    private Boolean amazonPay;
    @SerializedKey("apple_pay")
    private Boolean applePay;
    @SerializedKey("google_pay")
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
