package com.bratelor.shopifymobileapp.ui.wallet

import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.cart.addOxfordShirt
import com.bratelor.shopifymobileapp.ui.rewards.LoyaltySteps
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The wallet with CreditYards (J24): the credit balance and its activity, and the credit checkout of the cart
// opening its page in the web view, against the replacement CreditYards server.
@RunWith(RobolectricTestRunner::class)
class CreditYardsWalletTest : JobTest() {
    @Test
    fun balanceActivityAndTheCreditCheckoutOfTheCart() {
        servers.hulkMobile.enable("app", "creditsYard")
        servers.hulkMobile.config().getAsJsonObject("settings").getAsJsonObject("integration")
            .getAsJsonObject("sales_and_conversion").getAsJsonObject("rewardify").addProperty("status", false)
        val dashboard = LoyaltySteps.loggedInDashboard()
        AppHost.tapBottomMenu(dashboard, "Home")
        addOxfordShirt(dashboard)
        val wallet = LoyaltySteps.fromAccountMenu(dashboard, "My wallet")
        val root = wallet.window.decorView
        AppHost.waitForText({ root }, "You have $40.00")
        AppHost.waitForText({ root }, "Store credit for returned order #1003")

        LoyaltySteps.slide(wallet.findViewById(R.id.credit_slider), 25f)
        assertEquals("25", wallet.findViewById<TextView>(R.id.tv_checkout_amount).text.toString())
        AppHost.click(root, "Checkout")
        val page = AppHost.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)

        val order = servers.creditYards.orders.single().asJsonObject
        assertEquals(order["checkout_url"].asString, page.getStringExtra("webUrl"))
        assertEquals(25, order["credit"].asInt)
        val item = order.getAsJsonArray("line_items").single().asJsonObject
        assertEquals("3001" to 1, item["variant_id"].asString to item["quantity"].asInt)
        assertEquals(15, servers.creditYards.customer(LoyaltySteps.EMAIL)!!["balance"].asInt)
        AppHost.show(page)
    }
}
