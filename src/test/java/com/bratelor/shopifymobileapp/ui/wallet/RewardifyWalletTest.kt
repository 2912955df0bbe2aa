package com.bratelor.shopifymobileapp.ui.wallet

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.rewards.LoyaltySteps
import com.bratelor.shopifymobileapp.ui.wallet.discounts.RewardifyDiscountsActivity
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The wallet with Rewardify: the credit balance and transactions, redeeming part of the credit into a
// discount code (nothing chosen: the app's message), and the discount list, against the replacement Rewardify
// server. The plan has Rewardify and not Credits Yard.
@RunWith(RobolectricTestRunner::class)
class RewardifyWalletTest : JobTest() {
    @Test
    fun balanceTransactionsRedeemingAndDiscounts() {
        servers.hulkMobile.enable("app", "rewardify")
        val wallet = LoyaltySteps.fromAccountMenu(LoyaltySteps.loggedInDashboard(), "My wallet")
        val root = wallet.window.decorView
        AppHost.waitForText({ root }, "You have $50.00")
        AppHost.waitForText({ root }, "Refund for order #1002")

        AppHost.click(root, "Redeem")
        AppHost.waitForText({ root }, "The amount must be greater than 0")
        LoyaltySteps.slide(wallet.findViewById(R.id.credit_slider), 20f)
        assertEquals("20", wallet.findViewById<TextView>(R.id.tv_checkout_amount).text.toString())
        AppHost.click(root, "Redeem")
        AppHost.waitForText({ root }, "You have $30.00")
        // The redemption's row, first in the list, shows the subtracted credit in red
        val rows = wallet.findViewById<RecyclerView>(R.id.rv_transactions)
        AppHost.settle(5) { rows.childCount == 3 }
        assertEquals(Color.parseColor("#e84c85"), rows.getChildAt(0).findViewById<TextView>(R.id.tv_amount).currentTextColor)
        AppHost.waitForText({ root }, "Checkout")
        val account = servers.rewardify.account("8001")!!
        assertEquals("30.00", account["amount"].asString)
        val code = account.getAsJsonArray("discounts")[0].asJsonObject["code"].asString

        AppHost.click(root, "Discount List")
        val discounts = AppHost.showNext()
        assertTrue(discounts is RewardifyDiscountsActivity)
        AppHost.waitForText({ discounts.window.decorView }, code)
        AppHost.waitForText({ discounts.window.decorView }, "Fixed $20.00 off")
    }
}
