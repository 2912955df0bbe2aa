/*
 * Gson model for a sizing response, holding a settings object, a plan number and a list of
 * sizings, reached through pass-through getters and setters.
 */
package com.bratelor.shopifymobileapp.data.models.kiwi;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class KiwiSizingResponse {

    @SerializedName("settings")
    private KiwiSizingSettings settings;

    @SerializedName("plan")
    private Integer plan;

    /**
     * The field is singular while the key is plural. Its elements are typed Object, so Gson builds
     * them as generic maps, lists, strings, doubles or booleans that callers must cast or convert.
     */
    @SerializedName("sizings")
    private ArrayList<Object> sizing;

    public Integer getPlan() {
        return plan;
    }

    public KiwiSizingSettings getSettings() {
        return settings;
    }

    public ArrayList<Object> getSizing() {
        return sizing;
    }

    public void setPlan(Integer plan) {
        this.plan = plan;
    }

    public void setSettings(KiwiSizingSettings settings) {
        this.settings = settings;
    }

    public void setSizing(ArrayList<Object> sizing) {
        this.sizing = sizing;
    }
}
