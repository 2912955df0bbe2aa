/*
 * Holds one postal address record from a subscription response: id, two street lines, city,
 * company, country, first and last name, phone, province and zip. It is reached through
 * RechargeSubscriptionResponse.getAddress. Every value is a string that stays null when its key is
 * missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RechargeAddress implements Serializable {

    /**
     * The id is text, so compare it with other ids by string equality, not as a number.
     */
    @SerializedName("id")
    private String id;

    /**
     * Each street line may be null on its own, so code that joins the two lines must allow for
     * either being null.
     */
    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("company")
    private String company;

    /**
     * Country and province are free strings; no code or format is checked here.
     */
    @SerializedName("country")
    private String country;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * The phone number is stored exactly as sent, with no normalising.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("province")
    private String province;

    @SerializedName("zip")
    private String zip;

    public final String getId() {
        return this.id;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getZip() {
        return this.zip;
    }
}
