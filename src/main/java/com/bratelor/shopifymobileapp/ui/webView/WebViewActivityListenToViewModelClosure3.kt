/*
 * Wraps an activity reference as a callback that passes a checkout-check result, possibly null, to
 * WebViewActivity; the cast throws otherwise.
 */
package com.bratelor.shopifymobileapp.ui.webView

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckCheckoutData

internal class WebViewActivityListenToViewModelClosure3(private val activity: Any) :
    (CheckCheckoutData?) -> Unit {
    override fun invoke(data: CheckCheckoutData?) {
        (activity as WebViewActivity).handleCheckCheckoutResponse(data)
    }
}
