/*
 * Follows a fulfilled order from the history list to its detail, where the return button is
 * visible; tapping it authenticates the store's domain with the return service and starts the web
 * view activity on the store's return page.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A return with Return Prime: a shipped order's detail offers the return, which authenticates the store's
// Return Prime channel and opens the store's return page.
@RunWith(RobolectricTestRunner::class)
class ReturnPrimeTest : JobTest() {
    @Test
    fun aShippedOrderOpensTheStoresReturnPage() {
        val order = servers.shopify.checkouts.placeOrder("ada@example.com", 3011, 1)
        // Fulfilment with a tracking number makes the order shipped, the state whose detail offers
        // a return.
        servers.shopify.checkouts.fulfil(order, "UPS", "1Z999AA10123456785")
        servers.hulkMobile.enable("app", "returnPrime")
        val dashboard = AppHost.toDashboard()
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Order History")
        val history = AppHost.showNext()
        val orders = history.findViewById<RecyclerView>(R.id.listOrders)
        // Waits on the list itself, so the order's number must show in a row before its detail is
        // opened.
        AppHost.waitForText({ orders }, "#${order.number}")
        AppHost.click(orders, "Order Detail")

        val detail = AppHost.showNext()
        AppHost.waitForText({ detail.window.decorView }, "Denim Shirt")
        val returnButton = detail.findViewById<View>(R.id.button_return_prime)
        assertEquals(View.VISIBLE, returnButton.visibility)
        returnButton.performClick()
        // The page is checked from the intent that was started, not from a shown activity: its
        // target class and its webUrl extra.
        val page = AppHost.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://demo-store.myshopify.com/apps/return_prime", page.getStringExtra("webUrl"))
        assertEquals(listOf("demo-store.myshopify.com"), servers.returnPrime.authenticated)
    }
}
