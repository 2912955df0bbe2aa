/*
 * Suspend block that only hides the add-to-cart controller's loader when it runs.
 */
package com.bratelor.shopifymobileapp.ui.commons

import kotlinx.coroutines.CoroutineScope

internal class AddToCartControllerGetVariantDetailsClosure3(
    private val addToCartController: AddToCartController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        addToCartController.mLoader.hide()
    }
}
