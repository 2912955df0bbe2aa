package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.controller.BaseApplication

import l7.i_2

import timber.log.a_2

import xa.c0_2

internal class ShoppingCartActivitySendDataToLogBaseClosure(
    private val cartMap: HashMap<String?, Any?>,
    private val activity: ShoppingCartActivity
) : suspend (c0_2) -> Unit {
    override suspend fun invoke(scope: c0_2) {
        val cartDataInJson = i_2().j(cartMap)
        a_2.a("PO ==> $cartDataInJson")
        val sourceCode =
            "loadInStorePickupLocalDelivery('${BaseApplication.DEV_URL}', $cartDataInJson)"
        activity.binding.layoutCart.logBaseWebView.evaluateJavascript(sourceCode, null)
    }
}
