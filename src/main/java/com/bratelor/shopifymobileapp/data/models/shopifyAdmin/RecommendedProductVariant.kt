/*
 * One product variant parsed by Gson and Java-serializable as a whole object. Most fields have
 * private setters, so outside code can read but not assign them; options, requiresShipping,
 * taxable and selectedValue stay publicly writable. Fields typed Any? hold whatever JSON value
 * arrives, so callers must check the runtime type before using them.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class RecommendedProductVariant : java.io.Serializable {
    @field:SerializedName("admin_graphql_api_id")
    var adminGraphQlApiId: String? = null
        private set

    @field:SerializedName("barcode")
    var barcode: String? = null
        private set

    @field:SerializedName("compare_at_price")
    var compareAtPrice: String? = null
        private set

    @field:SerializedName("fulfillment_service")
    var fulfillmentService: String? = null
        private set

    /**
     * Under default Gson settings a JSON number arrives here as Double and a JSON string as
     * String.
     */
    @field:SerializedName("grams")
    var grams: Any? = null
        private set

    @field:SerializedName("id")
    var id: String? = null
        private set

    @field:SerializedName("image_id")
    var imageId: Any? = null
        private set

    @field:SerializedName("inventory_item_id")
    var inventoryItemId: Any? = null
        private set

    @field:SerializedName("inventory_management")
    var inventoryManagement: String? = null
        private set

    @field:SerializedName("inventory_policy")
    var inventoryPolicy: String? = null
        private set

    @field:SerializedName("title")
    var title: String? = null
        private set

    @field:SerializedName("inventory_quantity")
    var inventoryQuantity: Int? = null
        private set

    @field:SerializedName("old_inventory_quantity")
    var oldInventoryQuantity: Any? = null
        private set

    @field:SerializedName("option1")
    var option1: String? = null
        private set

    @field:SerializedName("option2")
    var option2: String? = null
        private set

    @field:SerializedName("option3")
    var option3: String? = null
        private set

    @field:SerializedName("options")
    var options: ArrayList<String>? = null

    @field:SerializedName("position")
    var position: Int? = null
        private set

    /**
     * Price is kept as text, not a number, so it must be parsed before any arithmetic.
     */
    @field:SerializedName("price")
    var price: String? = null
        private set

    @field:SerializedName("product_id")
    var productID: String? = null
        private set

    /**
     * Defaults to false, which is kept when the JSON omits the key because Gson builds the object
     * through its no-arg constructor.
     */
    @field:SerializedName("requires_shipping")
    var requiresShipping: Boolean = false

    @field:SerializedName("sku")
    var sku: String? = null
        private set

    @field:SerializedName("taxable")
    var taxable: Boolean = false

    @field:SerializedName("weight")
    var weight: Double? = null
        private set

    @field:SerializedName("weight_unit")
    var weightUnit: Any? = null
        private set

    /**
     * Not annotated, so Gson maps it by the name selectedValue; it starts empty until assigned.
     */
    var selectedValue: String = ""
}
