/*
 * Header configuration: the cart and search switches, the cart, drawer and search icons, the logo
 * image, and the link type and custom-page flag for the cart and the logo. Gson fills every field,
 * and no setter exists.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppHeader {
    /**
     * A boxed Boolean, unlike the primitive link flags, so it is null when the key is missing.
     * Unboxing getCart() straight into an if throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("cart")
    private Boolean cart;
    @SerializedName("cart_icon")
    private AppSectionSliderImage cartIcon;
    /**
     * A primitive, so an absent key reads as false rather than null.
     */
    @SerializedName("cart_link_is_custom_page")
    private boolean cartLinkIsCustomPage;
    @SerializedName("cart_link_type")
    private String cartLinkType;
    @SerializedName("drawer_icon")
    private AppSectionSliderImage drawerIcon;
    @SerializedName("logo")
    private AppSectionSliderImage logo;
    @SerializedName("logo_link_is_custom_page")
    private boolean logoLinkIsCustomPage;
    @SerializedName("logo_link_type")
    private String logoLinkType;
    /**
     * Nullable in the same way as cart, and it needs the same null-safe check before unboxing.
     */
    @SerializedName("search")
    private Boolean search;
    @SerializedName("search_icon")
    private AppSectionSliderImage searchIcon;

    public final Boolean getCart() {
        return this.cart;
    }

    public final AppSectionSliderImage getCartIcon() {
        return this.cartIcon;
    }

    public final boolean getCartLinkIsCustomPage() {
        return this.cartLinkIsCustomPage;
    }

    public final String getCartLinkType() {
        return this.cartLinkType;
    }

    public final AppSectionSliderImage getDrawerIcon() {
        return this.drawerIcon;
    }

    public final AppSectionSliderImage getLogo() {
        return this.logo;
    }

    public final boolean getLogoLinkIsCustomPage() {
        return this.logoLinkIsCustomPage;
    }

    public final String getLogoLinkType() {
        return this.logoLinkType;
    }

    public final Boolean getSearch() {
        return this.search;
    }

    public final AppSectionSliderImage getSearchIcon() {
        return this.searchIcon;
    }
}
