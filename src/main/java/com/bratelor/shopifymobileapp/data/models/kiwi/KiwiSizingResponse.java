package com.bratelor.shopifymobileapp.data.models.kiwi;

import java.util.ArrayList;

import m7.JsonField;

public final class KiwiSizingResponse {

    @JsonField("settings")
    private KiwiSizingSettings settings;

    @JsonField("plan")
    private Integer plan;

    @JsonField("sizings")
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
