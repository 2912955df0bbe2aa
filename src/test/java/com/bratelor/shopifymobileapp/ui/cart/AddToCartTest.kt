/*
 * Walks from the home screen to a product page, picks a size, raises the quantity with the plus
 * button and tries to add it to the cart. The app fetches the variant from the Admin API and
 * refuses the quantity, then accepts a quantity one lower. Afterwards the fake server holds a cart
 * event and cart tags for the product, and the cart screen shows the line with its size, quantity
 * and total.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A variant added to the cart from its product page with a quantity; more than the store's stock of the variant
// (Admin API inventory) is refused.
@RunWith(RobolectricTestRunner::class)
class AddToCartTest : JobTest() {
    @Test
    fun aQuantityWithinTheStockIsAddedAndOneBeyondItRefused() {
        val home = AppHost.toDashboard().window.decorView
        AppHost.click(home, "View all shirts")
        AppHost.click(AppHost.showNext().window.decorView, "Oxford Shirt")
        val product = AppHost.showNext()
        val page = product.window.decorView
        // The base price appears first. Picking size M switches to that variant, whose price of
        // $47.00 the next wait expects.
        AppHost.waitForText({ page }, "$45.00")
        AppHost.click(page, "M")
        AppHost.waitForText({ page }, "$47.00")
        // Two taps take the quantity from one to three.
        repeat(2) { product.findViewById<View>(R.id.btn_add).performClick() }
        AppHost.waitForText({ page }, "3")

        product.findViewById<View>(R.id.btn_add_to_cart).performClick()
        // Three is more than this variant's stock, so the add is refused after the variant's
        // inventory has been fetched.
        AppHost.waitForText({ page }, "Not enough stock")
        assertTrue(servers.shopify.calls.contains("GET admin/api/2023-04/variants/3002.json"))

        // One tap on minus brings the quantity to two, which fits within the stock.
        product.findViewById<View>(R.id.btn_minus).performClick()
        product.findViewById<View>(R.id.btn_add_to_cart).performClick()
        AppHost.waitForText({ page }, "Added to cart")
        // The latest cart event reports a total of 2, which matches the two shirts added.
        assertEquals("2", servers.hulkMobile.events.last { it["type"].asString == "cart" }["data"].asJsonObject["total"].asString)
        assertEquals("Oxford Shirt", servers.hulkMobile.cartTags.last()["tags"].asJsonObject["cart_item_name"].asString)

        shadowOf(product).clickMenuItem(R.id.cart)
        val cart = AppHost.showNext().window.decorView
        AppHost.waitForText({ cart }, "Oxford Shirt")
        // Two shirts at $47.00 make the $94.00 line total.
        assertTrue(AppHost.texts(cart).toString(), AppHost.texts(cart).containsAll(listOf("M", "2", "$94.00")))
    }
}
