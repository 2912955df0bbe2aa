/*
 * Changes one cart line's quantity by a single step as a suspend lambda, writing the new value to
 * the view model's cart database and reporting through onResult. A decrease is applied at once. An
 * increase first fetches the variant's inventory from the admin repository, with the view model's
 * loader shown during that call. The stock figure then decides whether the increase is stored or
 * refused with a message.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so callers run an instance like a lambda with their
 * CoroutineScope.
 */
internal class ShoppingCartViewModelChangeProductQuantityAtCartClosure(
    private val cart: CartModel,
    private val shouldIncrease: Boolean,
    private val viewModel: ShoppingCartViewModel,
    private val onResult: (isSuccess: Boolean, quantity: Int, errorMessage: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val productVariantId: String = cart.proVariantId
        // Decrease the quantity, never below one
        if (!shouldIncrease) {
            // At quantity one nothing is written and onResult is not called, so the caller gets no
            // callback.
            if (cart.productQuantity > 1) {
                val updatedQty = cart.productQuantity - 1
                viewModel.cartDatabase.updateCartItem(
                    productVariantId,
                    cart.productQuantity - 1,
                    cart.properties
                                                     , cart.propertiesPrice, cart.sellingPlanId
                                                     )
                onResult.invoke(true, updatedQty, null)
            }
            return
        }

        // Increase the quantity after checking the available inventory
        viewModel._loaderLiveData.postValue(true)
        val productVariantData =
            viewModel.shopifyAdminRepository.getVariantInventory(productVariantId.decodeShopifyId() ?: "")
        val variantData = productVariantData?.variant
        viewModel._loaderLiveData.postValue(false)

        // In case of plus function
        val updatedQty = cart.productQuantity + 1
        // Missing variant data, a null field or the text "null" or "Null" all count as untracked
        // inventory, so the increase is stored with no stock check.
        if (variantData?.inventoryManagement == "null" || variantData?.inventoryManagement == "Null" || variantData?.inventoryManagement == null) {
            // Inventory is not tracked, so there is no limit for this product
            viewModel.cartDatabase.updateCartItem(productVariantId, updatedQty, cart.properties
                                                 , cart.propertiesPrice, cart.sellingPlanId)
            onResult.invoke(true, updatedQty, null)
            return
        }

        val countQty = viewModel.cartDatabase.countQty(productVariantId, cart.properties
                                                      , cart.propertiesPrice)
        val productQuantity = variantData?.quantity ?: 0
        // Example: with 5 in stock and 4 in the cart, updatedQty is 5 and is stored; with 5 in the
        // cart, 6 exceeds 5 and the increase is refused.
        if (productQuantity >= updatedQty) {
            viewModel.cartDatabase.updateCartItem(productVariantId, updatedQty, cart.properties
                                                 , cart.propertiesPrice, cart.sellingPlanId)
            onResult.invoke(true, updatedQty, null)
        } else {

            // Stock equal to the database count gives the localized error; otherwise the message
            // names stock minus the quantity already stored for this variant, properties and
            // selling plan.
            if (productQuantity == countQty) {
                onResult.invoke(
                    false,
                    updatedQty, BaseApplication.language?.productQuantityError
                               )
            } else {
                val quantity =
                    productQuantity - viewModel.cartDatabase.getVariantQuantity(productVariantId, cart.properties
                                                                               , cart.propertiesPrice, cart.sellingPlanId)

                // Refusals still pass updatedQty, so callers must check isSuccess rather than the
                // quantity.
                onResult.invoke(
                    false, updatedQty
                    , "You can only add $quantity ${cart.productTitle} to the cart."
                               )
            }
        }

    }
}
