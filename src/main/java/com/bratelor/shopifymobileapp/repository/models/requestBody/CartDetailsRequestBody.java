/*
 * Request body for cart-related calls. It carries the cart's collections, a discount code, a store
 * id, customer tags and a nested CartData, each under the JSON key in its annotation. Under Gson's
 * default settings, fields left null are omitted from the sent JSON rather than written as null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CartDetailsRequestBody {
    @SerializedName("cart_collections")
    private String cartCollections;

    /**
     * Never setting this field means the discount_code key is absent from the body, which is
     * different from sending an empty string.
     */
    @SerializedName("discount_code")
    private String discountCode;

    @SerializedName("store_id")
    private String storeId;

    /**
     * The wire key is the short ctags, not the field name. Renaming the field is harmless, but
     * changing the annotation changes what the server receives.
     */
    @SerializedName("ctags")
    private String customerTags;

    @SerializedName("cart_data")
    private CartData data;

    public final String getCartCollections() {
        return cartCollections;
    }

    public final void setCartCollections(String cartCollections) {
        this.cartCollections = cartCollections;
    }

    public final String getDiscountCode() {
        return discountCode;
    }

    public final void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public final String getCustomerTags() {
        return customerTags;
    }

    public final void setCustomerTags(String customerTags) {
        this.customerTags = customerTags;
    }

    public final CartData getData() {
        return data;
    }

    public final void setData(CartData data) {
        this.data = data;
    }
}
