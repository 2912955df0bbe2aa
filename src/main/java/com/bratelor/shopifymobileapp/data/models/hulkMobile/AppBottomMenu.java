/*
 * Describes the bottom menu: an enable flag, a flag that hides item titles, and the
 * AppBottomMenuItem entries in JSON order. The flags read as false when absent, and the list stays
 * null. Only the flags have setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppBottomMenu {
    @SerializedName("enable")
    private boolean enable;
    @SerializedName("hide_bottom_menu_titles")
    private boolean hideBottomMenuTitles;
    @SerializedName("items")
    private ArrayList<AppBottomMenuItem> items;

    public final boolean getEnable() {
        return this.enable;
    }

    public final boolean getHideBottomMenuTitles() {
        return this.hideBottomMenuTitles;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes alters this menu.
     */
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
