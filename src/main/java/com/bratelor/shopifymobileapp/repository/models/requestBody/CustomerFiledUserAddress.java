/*
 * Holds a customer address as four strings that Gson reads and writes through the JSON keys in the
 * annotations, not through the Java field names, so renaming a field keeps the wire format.
 * Setters store any value, null included, without checks.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CustomerFiledUserAddress {
    @SerializedName("country")
    private String country;

    @SerializedName("province")
    private String province;

    @SerializedName("zip")
    private String zip;

    /**
     * Gson fills and reads these fields directly, bypassing the accessors below.
     */
    @SerializedName("address1")
    private String address1;

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getProvince() {
        return province;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final String getZip() {
        return zip;
    }

    public final void setZip(String zip) {
        this.zip = zip;
    }

    public final String getAddress1() {
        return address1;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }
}
