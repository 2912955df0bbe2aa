/*
 * One line of a sale: product id, variant id, title and price, all strings with getters and
 * setters, so it can be filled either by Gson or by hand.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SaleItem {
    @SerializedName("price")
    private String price;

    /**
     * Ids are held as text, so a numeric JSON id such as 123 is read as "123". Fields left unset
     * stay null, and Gson by default leaves null fields out when it serializes.
     */
    @SerializedName("product_id")
    private String productId;

    @SerializedName("title")
    private String title;

    @SerializedName("variant_id")
    private String variantId;

    public final String getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
