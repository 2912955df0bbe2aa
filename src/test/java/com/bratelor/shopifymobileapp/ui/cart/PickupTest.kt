package com.bratelor.shopifymobileapp.ui.cart

import android.view.View
import android.webkit.WebView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The cart's in-store pickup with LogBase: the cart's pickup page gets the cart, the pickup location chosen on it comes
// back through the app's JS bridge, and the checkout's cart carries it (its attributes, each line's property, the
// store's address as the delivery address).
@RunWith(RobolectricTestRunner::class)
class PickupTest : JobTest() {
    @Test
    fun aChosenPickupLocationGoesIntoTheCheckout() {
        // Switched on before the dashboard opens, so the cart tab has the LogBase web view.
        servers.hulkMobile.enable("app", "inStorePickupLocalDelivery")
        val dashboard = AppHost.toDashboard()
        addOxfordShirt(dashboard)
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.tapBottomMenu(dashboard, "Cart")
        AppHost.waitForText({ dashboard.findViewById(R.id.fragmentContainerView) }, "Oxford Shirt")

        // The web view's part: the page the app loads has loaded; the app hands it the cart
        val page = dashboard.findViewById<WebView>(R.id.log_base_web_view)
        val web = shadowOf(page)
        assertEquals(servers.base + "logbase/", web.lastLoadedUrl)
        // Robolectric's WebView doesn't report a finished page by itself, and the app hands over
        // the cart only after it.
        web.webViewClient.onPageFinished(page, web.lastLoadedUrl)
        AppHost.settle(1)
        // The first argument is what the pickup page needs to make the choice, the second the cart
        // as JSON; any other script fails the test.
        val call = Regex("loadInStorePickupLocalDelivery\\('([^']+)', (.*)\\)").matchEntire(web.lastEvaluatedJavascript)!!
        val cart = JsonParser.parseString(call.groupValues[2]).asJsonObject
        assertEquals("Oxford Shirt", cart.getAsJsonArray("items")[0].asJsonObject["title"].asString)
        // The page's part: the shopper picks a store there, and the page posts the choice to the app's JS bridge
        val choice = servers.logBase.choose(call.groupValues[1], "Riverside store", cart)
        val bridge = web.getJavascriptInterface("JSBridge")
        // The bridge object is the app's own type, so its method is called by reflection, as the
        // page's script would call it.
        bridge.javaClass.getMethod("inStorePickupLocalDeliveryCallbackHandler", String::class.java).invoke(bridge, choice)
        AppHost.settle(1)

        dashboard.findViewById<View>(R.id.btn_checkout).performClick()
        val checkout = AppHost.showNext()
        // With a pickup location, checkout opens the store's checkout page.
        assertTrue(checkout.intent.getStringExtra("webUrl")!!.contains("/shopify/checkouts/"))
        val held = servers.shopify.checkouts.carts.last()
        assertEquals("Store Pickup", held.attributes["Order Fulfillment Type"])
        assertEquals("Riverside store", held.attributes["Pickup Location"])
        val opened = held.checkout
        // A line's property carries the leading underscore, unlike the cart's attribute.
        assertEquals("Riverside store", opened.lines.single().attributes["_Pickup Location"])
        assertEquals("8 Mill Road" to "Springfield", opened.shippingAddress.address1 to opened.shippingAddress.city)
    }
}
