/*
 * Drives the app from the dashboard to a product page and presses add to cart. It then waits for
 * the recorded events and checks their types, shop, device id and payloads, and the cart tags.
 */
package com.bratelor.shopifymobileapp

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The events the app sends to the Hulk Mobile server as it is used: install and session at the start, a
// product seen, an add to cart (with the abandoned-cart tags of the mobile user).
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : JobTest() {
    @Test
    fun theAppsEventsReachTheServerWithWhatItSends() {
        val dashboard = AppHost.toDashboard()
        AppHost.click(dashboard.window.decorView, "Oxford Shirt")
        val page = AppHost.showNext()
        assertEquals(ProductDetailActivity::class.java, page.javaClass)
        AppHost.click(page.window.decorView, "ADD TO CART")
        // Settles until at least four events and one set of cart tags are recorded, within the
        // limit of 5 given to settle, since they arrive after the click returns.
        AppHost.settle(5) { servers.hulkMobile.events.size >= 4 && servers.hulkMobile.cartTags.isNotEmpty() }

        // Keyed by type, so the set check below fails on a missing or extra type, while repeats of
        // a type collapse to the last one.
        val events = servers.hulkMobile.events.associateBy { it["type"].asString }
        assertEquals(setOf("app_installed", "app_session", "product_seen", "cart"), events.keys)
        for (event in events.values) {
            assertEquals("demo-store.myshopify.com", event["shop"].asString)
            assertEquals(BaseApplication.deviceId, event["device_id"].asString)
        }
        assertEquals("android", events.getValue("app_installed")["data"].asJsonObject["type"].asString)
        val seen = events.getValue("product_seen")["data"].asJsonObject
        assertEquals("1001" to "Oxford Shirt", seen["product_id"].asString to seen["name"].asString)
        // One item in the cart, the Oxford Shirt added above.
        assertEquals(1, events.getValue("cart")["data"].asJsonObject["total"].asInt)
        // single() fails unless exactly one set of cart tags was recorded.
        val tags = servers.hulkMobile.cartTags.single()["tags"].asJsonObject
        assertEquals("1001" to "Oxford Shirt", tags["cart_item_id"].asString to tags["cart_item_name"].asString)
    }
}
