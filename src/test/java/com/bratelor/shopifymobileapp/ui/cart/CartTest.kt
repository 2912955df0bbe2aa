/*
 * Runs one long cart session through AppHost against the fake servers, with the free-gift
 * motivator and the order limit switched on for the whole class. Quantity changes are checked
 * against stock, the motivator text counts down to its threshold, and the gift is added through a
 * dialog and then deleted. The order limit blocks checkout until the quantity drops, and an
 * unknown discount code goes on to checkout, where it is rejected and no checkout is stored. A
 * second test sets a terms URL in the config and removes it afterwards.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The cart tab of a signed-in customer: quantities change within the store's stock, the config's free-gift
// motivator offers its gift above its amount and the gift's line is removed, the config's order limit (a plan feature
// switched on here) holds the checkout back, and a discount code the store doesn't know is refused.
@RunWith(RobolectricTestRunner::class)
class CartTest : JobTest() {
    companion object {
        @BeforeClass @JvmStatic
        fun enablePlan() {
            servers.hulkMobile.enable("settings", "orderLimits")
            servers.hulkMobile.enable("settings", "freeGiftMotivator")
        }
    }

    // The row of the cart that shows the product's title.
    private fun RecyclerView.row(title: String): View =
        (0 until childCount).map { getChildAt(it) }.first { AppHost.find(it, title) != null }

    @Test
    fun quantitiesGiftsOrderLimitsAndAnUnknownDiscountCode() {
        val dashboard = AppHost.toDashboard()
        addOxfordShirt(dashboard)
        AppHost.logIn(dashboard, "ada@example.com", "lovelace1815")
        AppHost.tapBottomMenu(dashboard, "Cart")
        val cart = dashboard.findViewById<View>(R.id.fragmentContainerView)
        val items = dashboard.findViewById<RecyclerView>(R.id.list_cart_items)
        // One shirt at $45.00 is $55.00 short of the gift, which puts the threshold at $100.00.
        AppHost.waitForText({ cart }, "Add $55.00 more to get a free gift")

        items.row("Oxford Shirt").findViewById<View>(R.id.btn_add).performClick()
        // Two shirts come to $90.00, which leaves $10.00 to go.
        AppHost.waitForText({ cart }, "Add $10.00 more to get a free gift")
        // A third shirt brings the cart to $135.00, which passes the threshold, so the claim text
        // becomes tappable.
        items.row("Oxford Shirt").findViewById<View>(R.id.btn_add).performClick()
        AppHost.click(cart, "You are eligible for a free gift, tap to claim")
        AppHost.click(AppHost.dialog().window!!.decorView, "ADD TO CART")
        AppHost.waitForText({ cart }, "Silk Tie")
        assertEquals(3, servers.shopify.calls.count { it == "GET admin/api/2023-04/variants/3001.json" })

        // Deleting the gift's row removes that line. settle gives the list time to redraw before
        // its texts are checked.
        items.row("Silk Tie").findViewById<View>(R.id.ivDeleteItem).performClick()
        AppHost.settle(2)
        assertFalse(AppHost.texts(cart).contains("Silk Tie"))

        // Three shirts exceed the order limit of 2, so checkout shows the limit message instead of
        // going on.
        dashboard.findViewById<View>(R.id.btn_checkout).performClick()
        AppHost.waitForText({ dashboard.window.decorView }, "The maximum cart quantity must be 2")
        items.row("Oxford Shirt").findViewById<View>(R.id.btn_minus).performClick()
        // Back to two shirts, at 2 × $45.00 = $90.00.
        AppHost.waitForText({ cart }, "$90.00")

        // The code is typed straight into the field and then applied. The cart shows it, and the
        // rejection only appears after checkout.
        dashboard.findViewById<TextView>(R.id.et_discount).text = "SAVE50"
        AppHost.click(cart, "Apply")
        AppHost.waitForText({ cart }, "SAVE50")
        dashboard.findViewById<View>(R.id.btn_checkout).performClick()
        val addresses = AppHost.showNext()
        // Choosing a shipping address returns to the dashboard, where checkout carries on.
        AppHost.click(addresses.window.decorView, "12 Analytical Row, New York")
        AppHost.back(addresses, dashboard)
        AppHost.waitForText({ dashboard.window.decorView }, "Unable to find a valid discount matching the code entered")
        // The last document sent to the store carries the code, and no checkout cart was stored.
        // The rejection therefore came before any checkout existed.
        assertTrue(servers.shopify.documents.last().contains("discountCodes:[\"SAVE50\"]"))
        assertTrue(servers.shopify.checkouts.carts.isEmpty())
    }

    @Test
    fun aTermsLinkWithoutItsTextLeavesTheCartShowing() {
        // Adds a terms URL to the first cart entry of the served config. The finally block removes
        // it, so later tests see the config unchanged.
        val cartData = servers.hulkMobile.config().getAsJsonArray("cart")[0].asJsonObject.getAsJsonObject("data")
        cartData.addProperty("term_condition_url", "https://demo-store.myshopify.com/pages/terms")
        try {
            val dashboard = AppHost.toDashboard()
            AppHost.tapBottomMenu(dashboard, "Cart")
            // With the URL set but no terms text, the empty cart still shows its usual text.
            AppHost.waitForText({ dashboard.findViewById(R.id.fragmentContainerView) }, "Nothing in your cart yet")
        } finally {
            cartData.remove("term_condition_url")
        }
    }
}
