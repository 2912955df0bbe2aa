package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class CustomerFiledUserAddress {
    @b_2("country")
    private String country;

    @b_2("province")
    private String province;

    @b_2("zip")
    private long zip;

    @b_2("address1")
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

    public final long getZip() {
        return zip;
    }

    public final void setZip(long zip) {
        this.zip = zip;
    }

    public final String getAddress1() {
        return address1;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }
}
