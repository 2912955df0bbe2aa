package com.bratelor.shopifymobileapp.ui.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The cart and its checkout with Volume & Tiered Discounts: the cart priced by the app's server shows what one more
// shirt would save, then the tier's discounted total; its checkout makes the store's draft order at the discounted
// prices, whose invoice the web view opens; paying it there completes the draft order, which the app reads from the
// store's Admin API, and the app records the sale and empties the cart.
@RunWith(RobolectricTestRunner::class)
class VolumeDiscountCartTest : JobTest() {
    @Test
    fun theTiersPriceTheCartAndItsDraftOrderIsPaidOnTheStore() {
        servers.hulkMobile.enable("app", "volumeAndTieredDiscounts")
        val dashboard = AppHost.toDashboard()
        addOxfordShirt(dashboard)
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.tapBottomMenu(dashboard, "Cart")
        val cart = dashboard.findViewById<View>(R.id.fragmentContainerView)
        // One shirt in the cart; the tier starts at two shirts and saves 10%.
        AppHost.waitForText({ dashboard.window.decorView }, "Buy 1 more Oxford Shirt to save 10%")

        dashboard.findViewById<RecyclerView>(R.id.list_cart_items).getChildAt(0).findViewById<View>(R.id.btn_add).performClick()
        // 2 × $45.00 = $90.00; 10% of that is $9.00, leaving $81.00.
        AppHost.waitForText({ dashboard.window.decorView }, "You save $9.00")
        AppHost.waitForText({ cart }, "$81.00")

        dashboard.findViewById<View>(R.id.btn_checkout).performClick()
        val checkout = AppHost.showNext()
        // The draft order is made when checkout is tapped, before anything is paid.
        val draftOrder = servers.shopify.checkouts.draftOrders.single()
        val (page, _) = payOnTheCheckoutPage(checkout.findViewById(R.id.mWebView))
        assertTrue(page, page.contains("Oxford Shirt - S</td><td>2</td><td>$81.00") && page.contains("Total $81.00 USD"))
        // Paying the invoice completes the draft order into an order.
        val order = draftOrder.checkout.order
        assertEquals("ada@example.com" to "81.00", order.customer.email to order.total.toPlainString())
        assertTrue(servers.shopify.calls.contains("GET admin/api/2023-04/draft_orders/${draftOrder.id}.json"))
        AppHost.settle(5) { servers.hulkMobile.events.any { it["type"].asString == "sales" } }
        val sale = servers.hulkMobile.events.single { it["type"].asString == "sales" }["data"].asJsonObject
        assertEquals(order.id.toString() to "81.00", sale["order_id"].asString to sale["total"].asString)

        // After the sale the cart tab shows the cart empty.
        AppHost.waitForText({ cart }, "Nothing in your cart yet")
    }
}
