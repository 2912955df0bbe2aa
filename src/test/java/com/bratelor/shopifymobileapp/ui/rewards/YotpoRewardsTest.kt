/*
 * Logs in, opens Rewards with Yotpo Loyalty enabled and checks the 400 point balance. It tries a
 * 600-point option, which is refused, then a 250-point one, and opens the birthday campaign on the
 * How to Earn? tab. The server's redemption list shows that nothing arrived for the refused option
 * and that the accepted one carries option 51 and the customer's email.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rewards screen with Yotpo Loyalty: the customer's points, the campaigns to earn by, and redeeming an
// option (one above the balance not approved), against the replacement Yotpo Loyalty server.
@RunWith(RobolectricTestRunner::class)
class YotpoRewardsTest : JobTest() {
    @Test
    fun pointsCampaignsAndRedeemingAnOption() {
        servers.hulkMobile.enable("app", "yotpo_rewards")
        val rewards = LoyaltySteps.fromAccountMenu(LoyaltySteps.loggedInDashboard(), "Rewards")
        val root = rewards.window.decorView
        val points = rewards.findViewById<TextView>(R.id.tv_reward_points)
        AppHost.settle(5) { points.text.toString() == "400" }
        assertEquals("400", points.text.toString())

        LoyaltySteps.rowButton(root, "Redeem 600 points for $25 off your order", R.id.btn_redeem)
        AppHost.waitForText({ root }, "You don't have enough points to avail this discount")
        // No redemption reached the server for the refused option.
        assertEquals(0, servers.yotpoLoyalty.redemptions.size())
        LoyaltySteps.rowButton(root, "Redeem 250 points for $10 off your order", R.id.btn_redeem)
        AppHost.waitForText({ root }, "We have sent your discount code on your mail id.")
        // 400 − 250 = 150 once the redemption is approved.
        AppHost.settle(3) { points.text.toString() == "150" }
        assertEquals("150", points.text.toString())
        // Index 0 is the one approved redemption, since the list was empty before.
        val redemption = servers.yotpoLoyalty.redemptions[0].asJsonObject
        assertEquals("51", redemption["redemption_option_id"].asString)
        assertEquals(LoyaltySteps.EMAIL, redemption["customer_email"].asString)

        LoyaltySteps.tab(rewards, "How to Earn?")
        AppHost.waitForText({ root }, "Earn 150 points when you join")
        AppHost.click(root, "Happy birthday")
        val dialog = LoyaltySteps.dialogShowing("Earn 100 points on your birthday")
        // Ok must close the birthday campaign's dialog.
        AppHost.click(dialog.window!!.decorView, "Ok")
        assertEquals(false, dialog.isShowing)
    }
}
