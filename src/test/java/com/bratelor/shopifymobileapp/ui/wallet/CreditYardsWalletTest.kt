package com.bratelor.shopifymobileapp.ui.wallet

import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.cart.addOxfordShirt
import com.bratelor.shopifymobileapp.ui.cart.payOnTheCheckoutPage
import com.bratelor.shopifymobileapp.ui.rewards.LoyaltySteps
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The wallet with CreditYards: the credit balance and its activity, a checkout of no credit refused, and the
// credit checkout of the cart opening its invoice in the web view, paid there into the store's order.
@RunWith(RobolectricTestRunner::class)
class CreditYardsWalletTest : JobTest() {
    @Test
    fun balanceActivityAndTheCreditCheckoutOfTheCart() {
        servers.hulkMobile.enable("app", "creditsYard")
        // The config's rewardify entry is turned off before the app starts, leaving creditsYard
        // enabled here.
        servers.hulkMobile.config().getAsJsonObject("settings").getAsJsonObject("integration")
            .getAsJsonObject("sales_and_conversion").getAsJsonObject("rewardify").addProperty("status", false)
        val dashboard = LoyaltySteps.loggedInDashboard()
        // The shirt is added from Home so the wallet's credit checkout has a cart line.
        AppHost.tapBottomMenu(dashboard, "Home")
        addOxfordShirt(dashboard)
        val wallet = LoyaltySteps.fromAccountMenu(dashboard, "My wallet")
        val root = wallet.window.decorView
        AppHost.waitForText({ root }, "You have $40.00")
        AppHost.waitForText({ root }, "Store credit for returned order #1003")
        AppHost.click(root, "Checkout")
        // At the slider's starting amount, checkout is refused.
        AppHost.waitForText({ root }, "The amount must be greater than 0")

        // The slider is dragged to 25, which the amount label then shows.
        LoyaltySteps.slide(wallet.findViewById(R.id.credit_slider), 25f)
        assertEquals("25", wallet.findViewById<TextView>(R.id.tv_checkout_amount).text.toString())
        AppHost.click(root, "Checkout")
        // Checkout starts the web view rather than paying in the app.
        val page = AppHost.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)

        val order = servers.creditYards.orders.single().asJsonObject
        assertEquals(order["checkout_url"].asString, page.getStringExtra("webUrl"))
        // The order carries the 25 of credit and the cart's one shirt.
        assertEquals(25, order["credit"].asInt)
        val item = order.getAsJsonArray("line_items").single().asJsonObject
        assertEquals("3001" to 1, item["variant_id"].asString to item["quantity"].asInt)
        // The balance drops from 40 by 25, leaving 15.
        assertEquals(15, servers.creditYards.customer(LoyaltySteps.EMAIL)!!["balance"].asInt)
        val web = AppHost.show(page)
        val (invoice, _) = payOnTheCheckoutPage(web.findViewById(R.id.mWebView))
        // The $25 credit comes off the invoice, leaving a $20.00 total to pay.
        assertTrue(invoice, invoice.contains("Store credit -$25.00") && invoice.contains("Total $20.00 USD"))
        val draftOrder = servers.shopify.checkouts.draftOrders.single()
        val storeOrder = draftOrder.checkout.order
        // The paid draft order becomes the customer's store order for $20.00.
        assertEquals(LoyaltySteps.EMAIL to "20.00", storeOrder.customer.email to storeOrder.total.toPlainString())
        // The app reads the paid draft order of the checkout it opened
        assertTrue(servers.shopify.calls.contains("GET admin/api/2023-04/draft_orders/${draftOrder.id}.json"))

        // Back from the paid invoice to the shop, whose account menu opens the wallet again
        web.onBackPressed()
        val again = LoyaltySteps.fromAccountMenu(AppHost.showNext(), "My wallet")
        // The wallet fetched again shows the reduced balance.
        AppHost.waitForText({ again.window.decorView }, "You have $15.00")
    }
}
