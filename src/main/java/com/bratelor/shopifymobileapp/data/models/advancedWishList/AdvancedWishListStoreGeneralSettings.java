/*
 * Carries general settings that Gson reads from JSON. Two flags are boxed Boolean and three are
 * primitive boolean, so a missing key reads differently depending on which kind the flag is.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListStoreGeneralSettings {

    /**
     * Boxed, like can_subscribe_wishlist, so a missing or null key leaves this null rather than
     * false; check for null before unboxing.
     */
    @SerializedName("can_share_wishlist")
    private Boolean canShareWishList;

    @SerializedName("can_subscribe_wishlist")
    private Boolean canSubscribeWishList;

    /**
     * Primitive, so a missing key reads as false and looks the same to callers as an explicit
     * false.
     */
    @SerializedName("frontend_enabled")
    private boolean frontendEnabled;

    @SerializedName("has_multiple_wishlist")
    private boolean hasMultipleWishList;

    @SerializedName("is_guest_enabled")
    private boolean isGuestEnabled;

    public final Boolean getCanShareWishList() {
        return this.canShareWishList;
    }

    public final Boolean getCanSubscribeWishList() {
        return this.canSubscribeWishList;
    }

    public final boolean getFrontendEnabled() {
        return this.frontendEnabled;
    }

    public final boolean getHasMultipleWishList() {
        return this.hasMultipleWishList;
    }

    public final boolean isGuestEnabled() {
        return this.isGuestEnabled;
    }
}
