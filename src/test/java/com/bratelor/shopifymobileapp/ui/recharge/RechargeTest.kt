package com.bratelor.shopifymobileapp.ui.recharge

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.cart.payOnTheCheckoutPage
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Recharge subscriptions against the replacement Recharge server: the one-time or subscribe choice on a product
// page, the plan bought through the store's checkout at its price, which makes the customer's subscription, and a
// signed-in customer's subscriptions, each change shown in the list after.
@RunWith(RobolectricTestRunner::class)
class RechargeTest : JobTest() {
    companion object {
        private val SHOWN = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }

    // From the home page's Accessories to the product of that title, scrolling the list as a user would.
    private fun openAccessory(dashboard: Activity, title: String): Activity {
        AppHost.click(dashboard.window.decorView, "Accessories")
        val list = AppHost.showNext().findViewById<RecyclerView>(R.id.rv_product_list)
        AppHost.settle(5) { list.adapter?.itemCount == 22 }
        for (position in 0 until list.adapter!!.itemCount) {
            if (AppHost.find(list, title) != null) break
            list.scrollToPosition(position)
            AppHost.settle(1)
        }
        AppHost.click(list, title)
        return AppHost.showNext()
    }

    // Merino Socks on the plan of that title (the product page offers each plan at its price), in the cart at the
    // plan's price, bought by Ada through the store's checkout page, which charges that price. Her subscriptions from
    // the account menu after, and the id of the newest one they list (Recharge numbers them in order).
    private fun buy(plan: String, price: String): Pair<Activity, Long> {
        servers.hulkMobile.enable("app", "recharge")
        val dashboard = AppHost.toDashboard()
        val product = openAccessory(dashboard, "Merino Socks")
        AppHost.waitForText({ product.window.decorView }, "$18.00")
        product.findViewById<View>(R.id.btn_add_to_cart).performClick()
        AppHost.settle(3)
        val plans = AppHost.dialog().window!!.decorView
        assertTrue(AppHost.texts(plans).containsAll(listOf("One-time purchase", "$18.00", "Delivered every month",
            "$16.20", "Delivered every 2 months", "$15.30", "Delivered every 3 months", "$14.40")))
        AppHost.click(plans, plan)
        AppHost.waitForText({ product.window.decorView }, "Added to cart")

        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.tapBottomMenu(dashboard, "Cart")
        val cart = dashboard.findViewById<View>(R.id.fragmentContainerView)
        AppHost.waitForText({ cart }, price)
        assertEquals(AppHost.texts(cart).toString(), false, AppHost.texts(cart).contains("$18.00"))
        dashboard.findViewById<View>(R.id.btn_checkout).performClick()
        val addresses = AppHost.showNext()
        AppHost.click(addresses.window.decorView, "12 Analytical Row, New York")
        AppHost.back(addresses, dashboard)
        val checkout = AppHost.showNext()
        val (page, _) = payOnTheCheckoutPage(checkout.findViewById(R.id.mWebView))
        assertTrue(page, page.contains("Total $price USD"))
        // Back from the thank-you page to the shop, whose order history shows the order at the plan's price
        checkout.onBackPressed()
        val shop = AppHost.showNext()
        AppHost.tapBottomMenu(shop, "Account")
        AppHost.click(shop.findViewById(R.id.fragmentContainerView), "Order History")
        val orders = AppHost.showNext()
        AppHost.click(orders.window.decorView, "Order Detail")
        val detail = AppHost.showNext()
        AppHost.waitForText({ detail.window.decorView }, "$price X 1")
        AppHost.back(detail, orders)
        AppHost.back(orders, shop)

        AppHost.click(shop.findViewById(R.id.fragmentContainerView), "Subscriptions")
        val list = AppHost.showNext()
        val rows = list.findViewById<RecyclerView>(R.id.rv_subscriptions)
        AppHost.settle(10) { rows.childCount > 0 }
        return list to AppHost.texts(rows).filter { it.startsWith("#") }.maxOf { it.drop(1).toLong() }
    }

    // The subscription's row of the list, as the list shows it.
    private fun row(list: Activity, id: Long): View {
        val rows = list.findViewById<RecyclerView>(R.id.rv_subscriptions)
        AppHost.waitForText({ rows }, "#$id")
        return (0 until rows.childCount).map { rows.getChildAt(it) }.single { AppHost.find(it, "#$id") != null }
    }

    // The subscription's "Edit / View" and the change of that title, whose screen this gives.
    private fun edit(list: Activity, id: Long, change: String): Activity {
        row(list, id).findViewById<View>(R.id.btn_status).performClick()
        AppHost.settle(1)
        AppHost.click(AppHost.dialog().window!!.decorView, change)
        return AppHost.showNext()
    }

    // The change's screen ends with its result; the list below loads again.
    private fun done(screen: Activity, list: Activity) {
        AppHost.settle(5) { screen.isFinishing }
        AppHost.back(screen, list)
    }

    @Test
    fun aPlanBoughtInTheAppIsChargedAtItsPriceAndItsSubscriptionSkippedMovedAndChanged() {
        val (list, id) = buy("Delivered every 3 months", "$14.40")
        assertTrue(servers.recharge.calls.contains("GET plans?{external_product_id=1016}"))
        val order = servers.shopify.checkouts.orders.last()
        assertEquals("14.40" to "14.40", order.lines.single().price.toPlainString() to order.total.toPlainString())
        val next = LocalDate.now().plusMonths(3)
        assertTrue(AppHost.texts(row(list, id)).containsAll(listOf("Merino Socks", "ACTIVE", "$14.40", SHOWN.format(next))))
        val loads = { servers.recharge.calls.count { it == "GET subscriptions/?{shopify_customer_id=8001}" } }
        val loaded = loads()

        // Skipping moves the next charge on by the subscription's interval (3 months)
        val skip = edit(list, id, "Skip Shipment")
        skip.findViewById<View>(R.id.btn_skip).performClick()
        done(skip, list)
        AppHost.waitForText({ row(list, id) }, SHOWN.format(next.plusMonths(3)))

        val moved = LocalDate.now().plusDays(20)
        val date = edit(list, id, "Change Next Order Date")
        date.findViewById<View>(R.id.tv_selected_date).performClick()
        AppHost.settle(1)
        val picker = (date as FragmentActivity).supportFragmentManager.findFragmentByTag("dpDialog") as DatePickerDialog
        picker.onDayOfMonthSelected(moved.year, moved.monthValue - 1, moved.dayOfMonth)
        picker.dialog!!.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        AppHost.settle(1)
        date.findViewById<View>(R.id.btn_update).performClick()
        done(date, list)
        AppHost.waitForText({ row(list, id) }, SHOWN.format(moved))

        val frequency = edit(list, id, "Change Order Frequency")
        AppHost.click(frequency.window.decorView, "Delivered every 2 months (15% Discount)")
        // The screen marks the choice a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        frequency.findViewById<View>(R.id.btn_update).performClick()
        done(frequency, list)

        val quantity = edit(list, id, "Change Quantity")
        quantity.findViewById<View>(R.id.btn_add).performClick()
        quantity.findViewById<View>(R.id.btn_update).performClick()
        done(quantity, list)

        val held = servers.recharge.subscription(id)
        assertEquals(listOf("2", "month", "2"), listOf(held["charge_interval_frequency"].asString,
            held["order_interval_unit"].asString, held["quantity"].asString))
        // Each change was followed by the list loading again
        assertEquals(loaded + 4, loads())
    }

    @Test
    fun aBoughtSubscriptionIsCancelledWithAReasonAndReactivated() {
        val (list, id) = buy("Delivered every month", "$16.20")
        val cancel = edit(list, id, "Cancel")
        cancel.findViewById<View>(R.id.btn_cancel).performClick()
        AppHost.waitForText({ cancel.window.decorView }, "Reason can't be blank")
        cancel.findViewById<Spinner>(R.id.spinner_reason).setSelection(2)
        cancel.findViewById<View>(R.id.btn_cancel).performClick()
        done(cancel, list)
        AppHost.waitForText({ row(list, id) }, "CANCELLED")
        assertTrue(AppHost.texts(row(list, id)).containsAll(listOf("This was created by accident", "Reactivate")))

        AppHost.click(row(list, id), "Reactivate")
        AppHost.waitForText({ row(list, id) }, "ACTIVE")
        assertEquals("Edit / View", row(list, id).findViewById<TextView>(R.id.btn_status).text.toString())
        assertEquals("ACTIVE", servers.recharge.subscription(id)["status"].asString)

        // The last reason shows a box for the shopper's own words, which go with the cancellation
        val again = edit(list, id, "Cancel")
        again.findViewById<Spinner>(R.id.spinner_reason).setSelection(7)
        AppHost.settle(1)
        again.findViewById<EditText>(R.id.et_notes).setText("Moving abroad")
        again.findViewById<View>(R.id.btn_cancel).performClick()
        done(again, list)
        AppHost.waitForText({ row(list, id) }, "CANCELLED")
        assertEquals("Moving abroad", servers.recharge.subscription(id)["cancellation_reason_comments"].asString)
    }
}
