/*
 * Checks a signed-in customer's order history against an order placed on the store beforehand: the
 * list shows its number, status and total, and the detail shows its line. Cancelling through a
 * confirmation dialog marks the order cancelled and refunded; opening the detail again and
 * cancelling once more is refused, and both attempts reach the store's cancel endpoint.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.app.Activity
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The signed-in customer's order history after a checkout completed on the store, an order's detail, and its
// cancellation (Admin API); a second cancel of the same order is refused.
@RunWith(RobolectricTestRunner::class)
class OrdersTest : JobTest() {
    /**
     * Taps the detail's cancel button, then confirms with Yes in the dialog it opens; the settle
     * sits between the tap and the dialog lookup.
     */
    private fun cancel(detail: Activity) {
        detail.findViewById<android.view.View>(R.id.button_cancel_order).performClick()
        AppHost.settle(1)
        AppHost.click(AppHost.dialog().window!!.decorView, "Yes")
    }

    @Test
    fun anOrderIsListedShownAndCancelledOnce() {
        val order = servers.shopify.checkouts.placeOrder("ada@example.com", 3002, 1)
        val dashboard = AppHost.toDashboard()
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Order History")
        val orders = AppHost.showNext()
        AppHost.waitForText({ orders.window.decorView }, "#1001")
        assertTrue(AppHost.texts(orders.window.decorView).containsAll(listOf("Order status unfulfilled / Order status paid", "$47.00")))

        AppHost.click(orders.window.decorView, "Order Detail")
        val detail = AppHost.showNext()
        assertTrue(AppHost.texts(detail.window.decorView).toString(),
            AppHost.texts(detail.window.decorView).containsAll(listOf("#1001", "Oxford Shirt", "$47.00 X 1", "UNFULFILLED")))
        cancel(detail)
        AppHost.waitForText({ detail.window.decorView }, "Order cancelled")
        assertNotNull(order.canceledAt)
        assertEquals("REFUNDED", order.financialStatus)

        AppHost.back(detail, orders)
        AppHost.click(orders.window.decorView, "Order Detail")
        val again = AppHost.showNext()
        cancel(again)
        AppHost.waitForText({ again.window.decorView }, "Unprocessable Order")
        // Two cancel posts for the order's id: the second one reaches the store and is refused
        // there, not held back by the app.
        assertEquals(2, servers.shopify.calls.count { it == "POST admin/api/2023-04/orders/${order.id}/cancel.json" })
    }
}
