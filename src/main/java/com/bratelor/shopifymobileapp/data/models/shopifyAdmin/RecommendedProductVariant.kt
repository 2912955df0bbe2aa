package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import m7.b_2

class RecommendedProductVariant : java.io.Serializable {
    @field:b_2("admin_graphql_api_id")
    var adminGraphQlApiId: String? = null
        private set

    @field:b_2("barcode")
    var barcode: String? = null
        private set

    @field:b_2("compare_at_price")
    var compareAtPrice: String? = null
        private set

    @field:b_2("fulfillment_service")
    var fulfillmentService: String? = null
        private set

    @field:b_2("grams")
    var grams: Any? = null
        private set

    @field:b_2("id")
    var id: String? = null
        private set

    @field:b_2("image_id")
    var imageId: Any? = null
        private set

    @field:b_2("inventory_item_id")
    var inventoryItemId: Any? = null
        private set

    @field:b_2("inventory_management")
    var inventoryManagement: String? = null
        private set

    @field:b_2("inventory_policy")
    var inventoryPolicy: String? = null
        private set

    @field:b_2("title")
    var title: String? = null
        private set

    @field:b_2("inventory_quantity")
    var inventoryQuantity: Int? = null
        private set

    @field:b_2("old_inventory_quantity")
    var oldInventoryQuantity: Any? = null
        private set

    @field:b_2("option1")
    var option1: String? = null
        private set

    @field:b_2("option2")
    var option2: String? = null
        private set

    @field:b_2("option3")
    var option3: String? = null
        private set

    @field:b_2("options")
    var options: ArrayList<String>? = null

    @field:b_2("position")
    var position: Int? = null
        private set

    @field:b_2("price")
    var price: String? = null
        private set

    @field:b_2("product_id")
    var productID: String? = null
        private set

    @field:b_2("requires_shipping")
    var requiresShipping: Boolean = false

    @field:b_2("sku")
    var sku: String? = null
        private set

    @field:b_2("taxable")
    var taxable: Boolean = false

    @field:b_2("weight")
    var weight: Double? = null
        private set

    @field:b_2("weight_unit")
    var weightUnit: Any? = null
        private set

    var selectedValue: String = ""
}
