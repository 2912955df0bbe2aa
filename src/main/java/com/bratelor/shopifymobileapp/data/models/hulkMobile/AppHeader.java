package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppHeader {
    @SerializedKey("cart")
    private Boolean cart;
    @SerializedKey("cart_icon")
    private AppSectionSliderImage cartIcon;
    @SerializedKey("cart_link_is_custom_page")
    private boolean cartLinkIsCustomPage;
    @SerializedKey("cart_link_type")
    private String cartLinkType;
    @SerializedKey("drawer_icon")
    private AppSectionSliderImage drawerIcon;
    @SerializedKey("logo")
    private AppSectionSliderImage logo;
    @SerializedKey("logo_link_is_custom_page")
    private boolean logoLinkIsCustomPage;
    @SerializedKey("logo_link_type")
    private String logoLinkType;
    @SerializedKey("search")
    private Boolean search;
    @SerializedKey("search_icon")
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
