/*
 * Mutable request body that Gson turns into JSON describing a cart: shop and store identifiers,
 * the customer, cart contents and product data, plus two flags. Every field starts null except
 * poUrl, vdUrl and pageType, so under Gson's default settings unset properties are left out of the
 * JSON.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

import com.google.gson.annotations.SerializedName

class CartData {
    @SerializedName("shop_slug")
    var shopSlug: String? = null

    @SerializedName("store_id")
    var storeId: String? = null

    @SerializedName("customer")
    var customer: CartDetailsCustomer? = null

    /**
     * The values are typed Any, so Gson serializes each one by its runtime type.
     */
    @SerializedName("cart_collections")
    var cartCollections: HashMap<String, Any>? = null

    @SerializedName("product_collections")
    var productCollections: String? = null

    @SerializedName("cart")
    var cart: CartDetails? = null

    /**
     * Kept as a String rather than a Boolean and reached only through setVolumeDiscount and
     * isVolumeDiscount; the JSON key comes from the annotation, not from those method names.
     */
    @SerializedName("is_volume_discount")
    private var isVolumeDiscount: String? = null

    fun setVolumeDiscount(isVolumeDiscount: String?) {
        this.isVolumeDiscount = isVolumeDiscount
    }

    fun isVolumeDiscount(): String? {
        return isVolumeDiscount
    }

    /**
     * Follows the same private-field and accessor pattern as isVolumeDiscount.
     */
    @SerializedName("is_product_option")
    private var isProductOption: String? = null

    fun setProductOption(isProductOption: String?) {
        this.isProductOption = isProductOption
    }

    fun isProductOption(): String? {
        return isProductOption
    }

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("product")
    var product: String? = null

    @SerializedName("product_variants")
    var productVariants: String? = null

    @SerializedName("money_format")
    var moneyFormat: String? = null

    @SerializedName("po_url")
    var poUrl = "https://productoption.hulkapps.com"

    @SerializedName("vd_url")
    var vdUrl = "https://volumediscount.hulkapps.com"

    /**
     * Defaults to cart, but it is nullable, so assigning null removes the key from the JSON under
     * Gson's defaults.
     */
    @SerializedName("page_type")
    var pageType: String? = "cart"
}
