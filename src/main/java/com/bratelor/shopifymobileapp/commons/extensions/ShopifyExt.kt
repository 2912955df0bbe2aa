/*
 * Converts Shopify storefront models into the app's own types. A product node plus an optional
 * chosen variant becomes a CartModel for the local cart together with an availability flag. Three
 * address sources become the buy3 MailingAddressInput used in mutations. Each function builds a
 * new object and does not change its input.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddAddressContainer
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressNode
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyVariantNode
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseLocation
import com.shopify.buy3.Storefront.MailingAddressInput as AddressInput
import com.shopify.graphql.support.Input as InputHelper

/**
 * Returns null only for a null product. Otherwise it fills the product fields, then the variant
 * fields if a variant is given. For example, quantity 2 with an available variant gives (cart with
 * productQuantity 2, true). With no variant, the variant fields keep CartModel's defaults and the
 * flag is false.
 */
fun ShopifyProductNode?.convertToCartModel(
    shopifyVariantNode: ShopifyVariantNode?, quantity: Int
): Pair<CartModel, Boolean>? {
    if (this == null) return null
    val product = this
    val cartModel = CartModel().apply {
        productQuantity = quantity
        productId = product.id
        productTitle = product.title
        handle = product.handle
        vendor = product.vendor
        // Tags are stored as a JSON string through the shared Gson instance.
        productTags = BaseApplication.gson.toJson(product.tags)
        // Collection ids are run through decodeShopifyId; an edge without a node or id adds a null
        // entry to the list.
        val collectionsList = product.collections?.edges?.map { collectionEdge ->
            collectionEdge.node?.id?.decodeShopifyId().takeIf {
                collectionEdge.node != null && collectionEdge.node?.id != null
            }
        }

        // When there are no collection edges, collections keeps its default instead of being set
        // to "[]".
        if (!collectionsList.isNullOrEmpty())
            collections = Gson().toJson(collectionsList)
    }
    var isAvailable = false
    shopifyVariantNode?.let { variant ->
        cartModel.apply {
            // A variant without an id throws here, so callers must pass variants fetched with
            // their id.
            proVariantId = variant.id!!
            productPrice = variant.price?.amount
            proVariantTitle = variant.title
            // Weight is derived from the variant's unit and value by Utils.getProductWeight.
            productWeight = Utils.getProductWeight(variant.weightUnit, variant.weight)
            productImage = variant.image?.originalSrc
        }
        // Taken straight from the variant; it stays false when no variant was passed.
        isAvailable = variant.isAvailableForSale
    }
    return Pair(cartModel, isAvailable)
}

/**
 * Non-extension form for callers that pass the product as an argument. It is renamed because its
 * JVM signature matches the extension's.
 */
@JvmName("convertToCartModelOf")
fun convertToCartModel(product: ShopifyProductNode?, shopifyVariantNode: ShopifyVariantNode?, quantity: Int) =
    product.convertToCartModel(shopifyVariantNode, quantity)

/**
 * A logged location carries fewer fields: its name goes into lastName, while company, firstName,
 * phone and province are sent as empty strings.
 */
fun LogBaseLocation.getMailingAddress(): AddressInput {
    val inputModel: AddressInput = AddressInput()
    // Input.value marks each field as provided, so a null source value is sent as an explicit
    // value rather than left out.
    inputModel.address1 = InputHelper.value(address1)
    inputModel.address2 = InputHelper.value(address2)
    inputModel.city = InputHelper.value(city)
    inputModel.company = InputHelper.value("")
    inputModel.firstName = InputHelper.value("")
    inputModel.lastName = InputHelper.value(name)
    inputModel.phone = InputHelper.value("")
    inputModel.province = InputHelper.value("")
    inputModel.zip = InputHelper.value(zip)
    inputModel.country = InputHelper.value(country)
    return inputModel
}

/**
 * Copies all ten address fields one to one from a customer address node.
 */
fun AddressNode.getMailingAddress(): AddressInput {
    val inputModel: AddressInput = AddressInput()
    inputModel.address1 = InputHelper.value(address1)
    inputModel.address2 = InputHelper.value(address2)
    inputModel.city = InputHelper.value(city)
    inputModel.company = InputHelper.value(company)
    inputModel.firstName = InputHelper.value(firstName)
    inputModel.lastName = InputHelper.value(lastName)
    inputModel.phone = InputHelper.value(phone)
    inputModel.province = InputHelper.value(province)
    inputModel.zip = InputHelper.value(zip)
    inputModel.country = InputHelper.value(country)
    return inputModel
}

/**
 * Same one-to-one copy as for AddressNode, from the add-address form's container.
 */
fun AddAddressContainer.getMailingAddress(): AddressInput {
    val inputModel: AddressInput = AddressInput()
    inputModel.address1 = InputHelper.value(address1)
    inputModel.address2 = InputHelper.value(address2)
    inputModel.city = InputHelper.value(city)
    inputModel.company = InputHelper.value(company)
    inputModel.firstName = InputHelper.value(firstName)
    inputModel.lastName = InputHelper.value(lastName)
    inputModel.phone = InputHelper.value(phone)
    inputModel.province = InputHelper.value(province)
    inputModel.zip = InputHelper.value(zip)
    inputModel.country = InputHelper.value(country)
    return inputModel
}
