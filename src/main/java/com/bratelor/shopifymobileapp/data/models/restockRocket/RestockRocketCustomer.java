/*
 * Gson model of a customer record with email, phone, customer id and a marketing-consent flag,
 * exposed through plain getters and setters.
 */
package com.bratelor.shopifymobileapp.data.models.restockRocket;

import com.google.gson.annotations.SerializedName;

public final class RestockRocketCustomer {
    @SerializedName("email")
    private String email;
    /**
     * Primitive boolean, so when "accepts_marketing" is missing or null the value stays false and
     * cannot be told apart from an explicit false.
     */
    @SerializedName("accepts_marketing")
    private boolean acceptsMarketing;
    @SerializedName("phone")
    private String phone;
    @SerializedName("customer_id")
    private String customerId;

    public boolean getAcceptsMarketing() {
        return acceptsMarketing;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setAcceptsMarketing(boolean acceptsMarketing) {
        this.acceptsMarketing = acceptsMarketing;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
