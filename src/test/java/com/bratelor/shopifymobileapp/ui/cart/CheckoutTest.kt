package com.bratelor.shopifymobileapp.ui.cart

import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The cart's checkout (a signed-in customer, a discount code the store knows) opens the web view on the
// replacement store's checkout page; paying there makes the order, and the app records the sale and empties the cart
// (the cart tab shows it empty); Back from its thank-you page opens the shop's categories.
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : JobTest() {
    @Test
    fun payingOnTheCheckoutPageMakesTheOrderAndTheAppRecordsTheSale() {
        val dashboard = AppHost.toDashboard()
        addOxfordShirt(dashboard)
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.tapBottomMenu(dashboard, "Cart")
        val cart = dashboard.findViewById<android.view.View>(R.id.fragmentContainerView)
        AppHost.waitForText({ cart }, "Oxford Shirt")
        dashboard.findViewById<TextView>(R.id.et_discount).text = "WELCOME10"
        // WELCOME10 takes 10% off $45.00, so $4.50, leaving $40.50.
        AppHost.click(cart, "Apply")
        dashboard.findViewById<android.view.View>(R.id.btn_checkout).performClick()
        val addresses = AppHost.showNext()
        AppHost.click(addresses.window.decorView, "12 Analytical Row, New York")
        // Choosing the address and coming back to the dashboard opens the checkout.
        AppHost.back(addresses, dashboard)

        val checkout = AppHost.showNext()
        val (page, done) = payOnTheCheckoutPage(checkout.findViewById(R.id.mWebView))
        assertTrue(page, page.contains("Discount WELCOME10 -$4.50") && page.contains("Total $40.50 USD"))
        assertTrue(done, done.endsWith("/thank_you"))
        val order = servers.shopify.checkouts.orders.single()
        assertEquals("#1001" to "40.50", order.name() to order.total.toPlainString())
        assertEquals("ada@example.com" to "12 Analytical Row", order.customer.email to order.shippingAddress.address1)
        // The paid order takes its shirt off variant 3001's stock.
        assertEquals(4, servers.shopify.catalogue.variant(3001).get().inventoryQuantity)
        // The sale is recorded after the page finished, so wait up to 5 for it.
        AppHost.settle(5) { servers.hulkMobile.events.any { it["type"].asString == "sales" } }
        val sale = servers.hulkMobile.events.single { it["type"].asString == "sales" }["data"].asJsonObject
        assertEquals(order.id.toString() to "40.50", sale["order_id"].asString to sale["total"].asString)
        // A cart tag whose item name is empty marks the cart as emptied.
        AppHost.settle(5) { servers.hulkMobile.cartTags.lastOrNull()?.get("tags")?.asJsonObject?.get("cart_item_name")?.asString == "" }
        assertEquals("", servers.hulkMobile.cartTags.last()["tags"].asJsonObject["cart_item_name"].asString)

        // Back from the thank-you page: a new dashboard on the Categories tab, whose Cart tab shows the cart emptied
        checkout.onBackPressed()
        // Back from the thank-you page starts a new dashboard rather than returning to the old
        // one.
        val shop = AppHost.showNext()
        AppHost.waitForText({ shop.window.decorView }, "Clothing")
        AppHost.tapBottomMenu(shop, "Cart")
        AppHost.waitForText({ shop.findViewById(R.id.fragmentContainerView) }, "Nothing in your cart yet")
    }
}
