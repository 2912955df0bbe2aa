/*
 * Runs as a coroutine body and changes cart state in one of two ways. A gift's main product is
 * found in cartProductList, its freeGift JSON is rewritten without the gift and saved through
 * updateProduct; any other product is deleted from the database, followed by the cart API call,
 * abandoned-cart sync and an analytics event.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

/**
 * Removes a product from the cart. A free gift is instead dropped from the
 * gift list stored on its main product.
 */
internal class ShoppingCartActivityOnRemoveProductClosure(
    private val product: CartModel,
    private val activity: ShoppingCartActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val freeGiftMainVariantId = product.freeGiftMainVariantId
        // A free gift whose main variant id is null or empty falls to the else branch and is
        // deleted from the database like any item.
        if (product.isFreeGift && freeGiftMainVariantId != null && freeGiftMainVariantId.isNotEmpty()) {
            val freeGiftMainModelList = activity.cartProductList.filter { pro ->
                pro.productId == product.freeGiftMainId &&
                        pro.proVariantId == product.freeGiftMainVariantId
            }
            // If no main product matches, nothing is changed and the gift stays listed.
            if (freeGiftMainModelList.isNotEmpty()) {
                val cartModelFreeGiftList: ArrayList<CartModel> = ArrayList<CartModel>()

                if (!freeGiftMainModelList[0].freeGift.isNullOrEmpty()) {

                    val cartModelFreeGiftArrayList: ArrayList<CartModel> = BaseApplication.gson.fromJson(
                        freeGiftMainModelList[0].freeGift,
                        OnRemoveProductCartListTypeToken().type
                    ) ?: ArrayList()

                    // Entries are removed from this copy, so the loop over the parsed list is
                    // never modified while it runs.
                    cartModelFreeGiftList.addAll(cartModelFreeGiftArrayList)

                    for (cartModelFreeGift in cartModelFreeGiftArrayList) {
                        if (cartModelFreeGift.productId == product.productId && cartModelFreeGift.proVariantId == product.proVariantId)
                            cartModelFreeGiftList.remove(cartModelFreeGift)
                    }
                }
                // When the main product had no gifts, this stores the JSON text [] because the
                // list is empty.
                freeGiftMainModelList[0].freeGift = Gson().toJson(cartModelFreeGiftList)
                activity.updateProduct(freeGiftMainModelList[0])
            }

        } else {
            // An item is identified by variant, properties, properties price and selling plan, so
            // the same variant with different options is kept.
            activity.database.removeCartItem(
                product.proVariantId,
                product.properties,
                product.propertiesPrice,
                product.sellingPlanId
            )
            // The server call, abandoned-cart sync and analytics happen only after the local
            // delete.
            activity.callCartPerformApi(0)
            activity.sendLatestProductToAbandonedCart()
            GoogleAnalyticsManager.logAnalyticsCartItemRemoveEvent(activity.firebaseAnalytics, product)
        }
    }
}
