package com.bratelor.shopifymobileapp.ui.cart

import android.webkit.WebView
import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

// J12: the cart's checkout (a signed-in customer, a discount code the store knows) opens the web view on the
// replacement store's checkout page; paying there makes the order, and the app records the sale and empties the cart
// (the cart tab shows it empty).
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : JobTest() {
    /**
     * The shopper's part in the web view's page, which Robolectric's WebView doesn't load: the browser loads the page
     * the app gave it (with its headers), posts the page's form and follows it to the page it leads to, whose address
     * the web view reports to the app's WebViewClient. The page's text, and where it ended.
     */
    private fun payOnTheCheckoutPage(webView: WebView): Pair<String, String> {
        val shadow = shadowOf(webView)
        val page = URL(shadow.lastLoadedUrl).openConnection() as HttpURLConnection
        shadow.lastAdditionalHttpHeaders.forEach { (name, value) -> page.setRequestProperty(name, value) }
        val html = page.inputStream.bufferedReader().readText()
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val email = Regex("name=\"email\" value=\"([^\"]*)\"").find(html)!!.groupValues[1]
        val pay = URL(action).openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        pay.doOutput = true
        pay.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}".toByteArray()) }
        pay.inputStream.close()
        val done = pay.url.toString()
        shadow.webViewClient.doUpdateVisitedHistory(webView, done, false)
        shadow.webViewClient.onPageFinished(webView, done)
        AppHost.settle(3)
        return html to done
    }

    @Test
    fun payingOnTheCheckoutPageMakesTheOrderAndTheAppRecordsTheSale() {
        val dashboard = AppHost.toDashboard()
        addOxfordShirt(dashboard)
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.tapBottomMenu(dashboard, "Cart")
        val cart = dashboard.findViewById<android.view.View>(R.id.fragmentContainerView)
        AppHost.waitForText({ cart }, "Oxford Shirt")
        dashboard.findViewById<TextView>(R.id.et_discount).text = "WELCOME10"
        AppHost.click(cart, "Apply")
        dashboard.findViewById<android.view.View>(R.id.btn_checkout).performClick()
        val addresses = AppHost.showNext()
        AppHost.click(addresses.window.decorView, "12 Analytical Row, New York")
        AppHost.back(addresses, dashboard)

        val checkout = AppHost.showNext()
        val (page, done) = payOnTheCheckoutPage(checkout.findViewById(R.id.mWebView))
        assertTrue(page, page.contains("Discount WELCOME10 -$4.50") && page.contains("Total $40.50 USD"))
        assertTrue(done, done.endsWith("/thank_you"))
        val order = servers.shopify.checkouts.orders.single()
        assertEquals("#1001" to "40.50", order.name() to order.total.toPlainString())
        assertEquals("ada@example.com" to "12 Analytical Row", order.customer.email to order.shippingAddress.address1)
        assertEquals(4, servers.shopify.catalogue.variant(3001).get().inventoryQuantity)
        AppHost.settle(5) { servers.hulkMobile.events.any { it["type"].asString == "sales" } }
        val sale = servers.hulkMobile.events.single { it["type"].asString == "sales" }["data"].asJsonObject
        assertEquals(order.id.toString() to "40.50", sale["order_id"].asString to sale["total"].asString)
        AppHost.settle(5) { servers.hulkMobile.cartTags.lastOrNull()?.get("tags")?.asJsonObject?.get("cart_item_name")?.asString == "" }
        assertEquals("", servers.hulkMobile.cartTags.last()["tags"].asJsonObject["cart_item_name"].asString)

        AppHost.waitForText({ cart }, "Nothing in your cart yet")
    }
}
