package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class CartDetailsRequestBody {
    @b_2("cart_collections")
    private String cartCollections;

    @b_2("discount_code")
    private String discountCode;

    @b_2("store_id")
    private String storeId;

    @b_2("ctags")
    private String customerTags;

    @b_2("cart_data")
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
