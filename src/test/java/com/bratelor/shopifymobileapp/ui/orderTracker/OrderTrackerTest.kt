/*
 * Tracks a guest's orders through the account tab's tracking sheet. The first test places and
 * fulfils an order and records a carrier scan on the tracker's server; then a malformed address is
 * refused with a toast, a different e-mail finds nothing, and the buyer's e-mail with the number
 * opens the tracking screen. The second test switches the tracker's search to e-mail only, lists
 * both orders and opens one's detail. It puts the setting back in a finally block, so later tests
 * see both inputs required again.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// Tracking an order from the account menu with the Order Status Tracker, as a guest: by its number and the
// buyer's e-mail (a shipped order's carrier, tracking number and the carrier's last scan), and all orders of an e-mail,
// each with its detail.
@RunWith(RobolectricTestRunner::class)
class OrderTrackerTest : JobTest() {
    // The account tab's "Track Your Order" sheet, filled in and sent
    private fun track(dashboard: Activity, email: String, number: String?) {
        // The sheet is reached from the account tab's fragment, so callers must have opened the
        // Account tab first.
        val account = dashboard.findViewById<View>(R.id.fragmentContainerView)
        AppHost.click(account, "Track Your Order")
        val sheet = AppHost.dialog().window!!.decorView
        sheet.findViewById<EditText>(R.id.et_email_address).setText(email)
        // A null number leaves the field empty, for the e-mail-only search.
        if (number != null) sheet.findViewById<EditText>(R.id.et_name_or_id).setText(number)
        AppHost.click(sheet, "Track order")
    }

    @Test
    fun aShippedOrderIsTrackedByItsNumberAndEmailAndAnotherEmailFindsNothing() {
        val order = servers.shopify.checkouts.placeOrder("ada@example.com", 3001, 1)
        servers.shopify.checkouts.fulfil(order, "UPS", "1Z999AA10123456784")
        servers.ost.scan("1Z999AA10123456784", "in_transit", "Departed facility", "Louisville, KY", 38.25, -85.76)
        servers.hulkMobile.enable("app", "orderStatusTracker")
        val dashboard = AppHost.toDashboard()
        AppHost.tapBottomMenu(dashboard, "Account")

        // An address without "@" is refused on the device with a toast; the sheet stays open, so
        // it is dismissed before the next try.
        track(dashboard, "ada.example.com", "#${order.number}")
        assertEquals("Please enter a valid Email Address", ShadowToast.getTextOfLatestToast())
        AppHost.dialog().dismiss()
        track(dashboard, "someone@example.com", "#${order.number}")
        AppHost.waitForText({ dashboard.window.decorView }, "Order not found")

        track(dashboard, "ada@example.com", "#${order.number}")
        val tracker = AppHost.showNext().window.decorView
        AppHost.waitForText({ tracker }, "Order: #${order.number}")
        assertTrue(AppHost.texts(tracker).toString(), AppHost.texts(tracker).containsAll(listOf("Oxford Shirt",
            "Carrier:", "UPS", "Tracking number:", "1Z999AA10123456784", "Last seen at:", "Louisville, KY",
            "Departed facility, Louisville, KY")))
        // Two lookups reach the tracker, one for the other e-mail and one for the buyer's; the
        // malformed address never made a request.
        assertEquals(2, servers.ost.calls.count { it.startsWith("GET api/public/v1/orders/order-by-email") })
    }

    @Test
    fun theOrdersOfAnEmailAreListedWithTheirDetail() {
        val first = servers.shopify.checkouts.placeOrder("grace@example.com", 3001, 1)
        val second = servers.shopify.checkouts.placeOrder("grace@example.com", 3019, 2)
        // The search page's required input becomes e-mail only, so the sheet is sent without a
        // number.
        servers.ost.settings().getAsJsonObject("search_page").addProperty("required_input", "email")
        servers.hulkMobile.enable("app", "orderStatusTracker")
        try {
            val dashboard = AppHost.toDashboard()
            AppHost.tapBottomMenu(dashboard, "Account")
            track(dashboard, "grace@example.com", null)
            val list = AppHost.showNext().window.decorView
            AppHost.waitForText({ list }, "#${second.number}")
            assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).containsAll(listOf("#${first.number}",
                "$45.00", "1 items", "$80.00", "2 items", "UNFULFILLED")))
            AppHost.click(list, "View Details")
            val detail = AppHost.showNext().window.decorView
            // The detail opened is the second order's: two units at $40.00, listed above as $80.00
            // and shown here as price times quantity.
            AppHost.waitForText({ detail }, "$40.00 X 2")
        } finally {
            // Restores both inputs as required, the setting the first test relies on.
            servers.ost.settings().getAsJsonObject("search_page").addProperty("required_input", "both")
        }
    }
}
