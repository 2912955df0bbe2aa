/*
 * One country entry read from JSON, with its name, code2, phoneCode and the list of states under
 * it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class CountryProvinceModel {

    @SerializedName("name")
    private String name;

    @SerializedName("code2")
    private String code2;

    @SerializedName("phoneCode")
    private String phoneCode;

    @SerializedName("states")
    private ArrayList<CountryProvinceState> states;

    public final String getName() {
        return this.name;
    }

    public final String getCode2() {
        return this.code2;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller's changes show in this object; the list
     * is null when states is absent.
     */
    public final ArrayList<CountryProvinceState> getStates() {
        return this.states;
    }
}
