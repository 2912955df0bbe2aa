/*
 * Coroutine body that serializes the cart map with Gson, logs it, and calls
 * loadInStorePickupLocalDelivery in the cart's logBase web view.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.controller.BaseApplication

import com.google.gson.Gson

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope

internal class ShoppingCartActivitySendDataToLogBaseClosure(
    private val cartMap: HashMap<String?, Any?>,
    private val activity: ShoppingCartActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cartDataInJson = Gson().toJson(cartMap)
        Timber.d("PO ==> $cartDataInJson")
        // The URL is quoted as a JavaScript string, while the JSON is inlined as an object
        // literal.
        val sourceCode =
            "loadInStorePickupLocalDelivery('${BaseApplication.DEV_URL}', $cartDataInJson)"
        // The null callback means the script's result is ignored.
        activity.binding.layoutCart.logBaseWebView.evaluateJavascript(sourceCode, null)
    }
}
