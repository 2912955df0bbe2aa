package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.SerializedKey;

public final class AppBottomMenu {
    @SerializedKey("enable")
    private boolean enable;
    @SerializedKey("hide_bottom_menu_titles")
    private boolean hideBottomMenuTitles;
    @SerializedKey("items")
    private ArrayList<AppBottomMenuItem> items;

    public final boolean getEnable() {
        return this.enable;
    }

    public final boolean getHideBottomMenuTitles() {
        return this.hideBottomMenuTitles;
    }

    public final ArrayList<AppBottomMenuItem> getItems() {
        return this.items;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setHideBottomMenuTitles(boolean hideBottomMenuTitles) {
        this.hideBottomMenuTitles = hideBottomMenuTitles;
    }
}
