/*
 * Wraps an activity reference as a callback that passes a draft-order status response, possibly
 * null, to WebViewActivity; the cast throws for any other type.
 */
package com.bratelor.shopifymobileapp.ui.webView

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse

internal class WebViewActivityListenToViewModelClosure4(private val activity: Any) :
    (DraftOrderStatusResponse?) -> Unit {
    override fun invoke(response: DraftOrderStatusResponse?) {
        (activity as WebViewActivity).handleDraftOrderStatusResponse(response)
    }
}
