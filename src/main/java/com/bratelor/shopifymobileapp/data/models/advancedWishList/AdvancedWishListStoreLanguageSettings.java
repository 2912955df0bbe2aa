/*
 * Groups four label objects that Gson fills from the action_button, button, wishlist and title
 * keys of a language settings object. Each stays null if its key is missing.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListStoreLanguageSettings {

    @SerializedName("action_button")
    private AdvancedWishListLanguage actionButton;

    @SerializedName("button")
    private AdvancedWishListLanguage button;

    /**
     * The field is wishList but the JSON key is wishlist. The annotation, not the field name, sets
     * the mapping, so renaming the field leaves the wire format unchanged.
     */
    @SerializedName("wishlist")
    private AdvancedWishListLanguage wishList;

    @SerializedName("title")
    private AdvancedWishListLanguage title;

    public final AdvancedWishListLanguage getActionButton() {
        return this.actionButton;
    }

    public final AdvancedWishListLanguage getButton() {
        return this.button;
    }

    public final AdvancedWishListLanguage getWishList() {
        return this.wishList;
    }

    public final AdvancedWishListLanguage getTitle() {
        return this.title;
    }
}
