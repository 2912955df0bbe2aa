/*
 * Places an order for the customer, then logs in, opens that order from Order History and taps Buy
 * it again. The reorder screen, then the cart, must show the order's line, and the reorder server
 * must have been asked about that one order.
 */
package com.bratelor.shopifymobileapp.ui.reorder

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

// Buying a past order again with Reorder Master: from the customer's order history, the reorder screen lists the
// order's products at today's price and puts them into the cart.
@RunWith(RobolectricTestRunner::class)
class ReorderTest : JobTest() {
    @Test
    fun aPastOrdersProductsGoBackIntoTheCart() {
        // The order is placed with the arguments 3004 and 2; the screens below show it as a Linen
        // Shirt line of quantity 2, so 2 × $52.00 = $104.00.
        val order = servers.shopify.checkouts.placeOrder("ada@example.com", 3004, 2)
        servers.hulkMobile.enable("app", "reOrderApp")
        val dashboard = AppHost.toDashboard()
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Order History")
        val history = AppHost.showNext()
        val orders = history.findViewById<RecyclerView>(R.id.listOrders)
        // The history fills in after the screen opens, so the order's row must be there before its
        // Buy it again is clicked.
        AppHost.waitForText({ orders }, "#${order.number}")
        AppHost.click(orders, "Buy it again")

        val reorder = AppHost.showNext()
        AppHost.waitForText({ reorder.window.decorView }, "Linen Shirt")
        assertTrue(AppHost.texts(reorder.window.decorView).containsAll(listOf("S / White", "$52.00", "2", "$104.00")))
        // The list must hold exactly one id, this order's.
        assertEquals(listOf(order.id.toString()), servers.reorder.asked)

        reorder.findViewById<View>(R.id.buttonAddToCart).performClick()
        val cart = AppHost.showNext().window.decorView
        AppHost.waitForText({ cart }, "Linen Shirt")
        assertTrue(AppHost.texts(cart).containsAll(listOf("S / White", "2", "$104.00")))
    }
}
