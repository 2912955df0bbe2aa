/*
 * Gathers contact details (email, dial code, phone) and product and variant identifiers under
 * snake_case JSON keys. Every property is a mutable nullable var, so the object can be filled step
 * by step and read or written by Gson.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.annotations.SerializedName

class NotifyMe {

    @SerializedName("device")
    var device: String? = null

    @SerializedName("dial_code")
    var dialCode: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Nullable Boolean rather than Boolean, so an unset value stays null and can be told apart
     * from false.
     */
    @SerializedName("mailing_list")
    var mailingList: Boolean? = null

    @SerializedName("phone_no")
    var phoneNo: String? = null

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("product_name")
    var productName: String? = null

    @SerializedName("shopify_domain")
    var shopifyDomain: String? = null

    @SerializedName("variant_id")
    var variantId: String? = null

    @SerializedName("variant_name")
    var variantName: String? = null

    /**
     * The quantity is held as text, not as a number.
     */
    @SerializedName("variant_qty")
    var variantQty: String? = null

    @SerializedName("variant_sku")
    var variantSku: String? = null
}
