/*
 * Side menu configuration: an enable flag, flags named for a background image, currency, social
 * media and showing the logo, the optional background image, and the menu entries. The entries are
 * AppBottomMenuItem objects, the same type the bottom menu uses. Gson fills the object, and every
 * field except items has a setter, so the settings can be overridden after parsing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppSideMenu {
    @SerializedName("background_image")
    private AppSectionSliderImage backgroundImage;
    @SerializedName("enable")
    private boolean enable;
    /**
     * Like the other primitive flags here, it reads as false rather than null when its key is
     * absent.
     */
    @SerializedName("is_bg_image")
    private boolean isBgImage;
    @SerializedName("is_currency")
    private boolean isCurrency;
    @SerializedName("is_social_media")
    private boolean isSocialMedia;
    @SerializedName("items")
    private ArrayList<AppBottomMenuItem> items;
    @SerializedName("show_logo")
    private boolean showLogo;

    public final AppSectionSliderImage getBackgroundImage() {
        return this.backgroundImage;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    /**
     * Returns the stored list itself. It is null when the key is absent, and each entry may carry
     * its own nested navigation children.
     */
    public final ArrayList<AppBottomMenuItem> getItems() {
        return this.items;
    }

    public final boolean getShowLogo() {
        return this.showLogo;
    }

    public final boolean isBgImage() {
        return this.isBgImage;
    }

    public final boolean isCurrency() {
        return this.isCurrency;
    }

    public final boolean isSocialMedia() {
        return this.isSocialMedia;
    }

    public final void setBackgroundImage(AppSectionSliderImage backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public final void setBgImage(boolean isBgImage) {
        this.isBgImage = isBgImage;
    }

    public final void setCurrency(boolean isCurrency) {
        this.isCurrency = isCurrency;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public final void setSocialMedia(boolean isSocialMedia) {
        this.isSocialMedia = isSocialMedia;
    }
}
