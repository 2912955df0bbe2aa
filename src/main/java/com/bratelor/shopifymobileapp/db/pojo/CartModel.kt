/*
 * Defines the Room entity for the shopify_cart table, where each instance is one cart line. Its
 * columns hold product, variant, price, weight, free-gift, vendor, tag, selling-plan and
 * properties data. Fields marked @Ignore hold computed prices and a discount message that are
 * never written to the table, so rows loaded back from the table have them null until they are set
 * again. The class is Serializable, so a whole cart line can be passed wherever Java serialization
 * is used.
 */
package com.bratelor.shopifymobileapp.db.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "shopify_cart")
class CartModel : Serializable {
    /**
     * With autoGenerate, leaving mainId at 0 lets Room assign the next id on insert. A nonzero
     * value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "mainId")
    var mainId: Int = 0


    @ColumnInfo(name = "pro_id")
    var productId: String? = null

    @ColumnInfo(name = "pro_quantity")
    var productQuantity: Int = 0

    /**
     * Unlike most text columns here, this one is non-null, so every row holds some string for the
     * variant id.
     */
    @ColumnInfo(name = "pro_variant_id")
    var proVariantId: String = ""

    @ColumnInfo(name = "pro_image")
    var productImage: String? = null

    @ColumnInfo(name = "pro_title")
    var productTitle: String? = null

    @ColumnInfo(name = "pro_variant_title")
    var proVariantTitle: String? = null

    @ColumnInfo(name = "pro_price")
    var productPrice: String? = null

    @ColumnInfo(name = "handle")
    var handle: String? = null

    @ColumnInfo(name = "pro_weight")
    var productWeight: Double? = null

    @ColumnInfo(name = "pro_weight_unit")
    var productWeightUnit: String? = null

    @ColumnInfo(name = "collections")
    var collections: String? = null

    @ColumnInfo(name = "free_gift_main_id")
    var freeGiftMainId: String? = null

    @ColumnInfo(name = "free_gift_main_variant_id")
    var freeGiftMainVariantId: String? = null

    @ColumnInfo(name = "free_gift")
    var freeGift: String? = null

    @ColumnInfo(name = "is_free_gift")
    var isFreeGift: Boolean = false


    @ColumnInfo(name = "vendor")
    var vendor: String? = null

    @ColumnInfo(name = "propertiesPrice")
    var propertiesPrice: String? = null

    @ColumnInfo(name = "offer_type")
    var offerType: String? = null

    @ColumnInfo(name = "product_tags")
    var productTags : String? = null

    @ColumnInfo(name = "sellingPlanId")
    var sellingPlanId : String? = null

    @ColumnInfo(name = "properties")
    var properties : String? = null

    @Ignore
    var originalPriceFormat: Double? = null

    @Ignore
    var discountedPriceFormat: Double? = null

    @Ignore
    var originalLinePriceFormat: Double? = null

    @Ignore
    var discountedLinePriceFormat: Double? = null

    @Ignore
    var discountMessage: String? = null
}
