/*
 * Runs as one suspend step that copies each cart product into a SaleItem, then empties the
 * database and starts the dashboard calls. The copy happens first, so the cart is read before
 * deleteAll runs.
 */
package com.bratelor.shopifymobileapp.ui.webView

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleItem
import kotlinx.coroutines.CoroutineScope

// Moves the cart into the sale items, clears the cart and marks the order as placed
internal class WebViewActivitySetDataDoUpdateVisitedHistoryClosure1x1x1(private val activity: WebViewActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in activity.cartProducts) {
            val saleItem = SaleItem()
            saleItem.title = i.productTitle
            // A null productId stays null and is not decoded, while the variant ID is always
            // decoded.
            saleItem.productId = i.productId?.let { decodeShopifyId(it) }
            saleItem.variantId = decodeShopifyId(i.proVariantId)
            saleItem.price = i.productPrice
            activity.saleItems.add(saleItem)
        }
        activity.database.deleteAll()
        // The flag is set before callDashboardAPIs, so that call already sees the order as placed.
        activity.isOrderPlaced = true
        activity.callDashboardAPIs()
    }
}
