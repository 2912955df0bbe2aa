/*
 * Logs in and opens Rewards with Glow enabled. It checks the 800 point balance and the point log,
 * then redeems a 500-point reward on the Redeem tab. The new code and the 300 balance are checked
 * on screen and in the Glow server's member record.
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

// The rewards screen with Glow Loyalty: the member's points and point log, the rewards and discount codes,
// and redeeming a reward into a new code, against the replacement Glow server.
@RunWith(RobolectricTestRunner::class)
class GlowRewardsTest : JobTest() {
    @Test
    fun pointsPointLogAndRedeemingARewardIntoACode() {
        servers.hulkMobile.enable("app", "glowLoyalty")
        val rewards = LoyaltySteps.fromAccountMenu(LoyaltySteps.loggedInDashboard(), "Rewards")
        val root = rewards.window.decorView
        val points = rewards.findViewById<TextView>(R.id.tv_reward_points)
        // The balance fills in after the screen opens, so the wait ends when it reads 800.
        AppHost.settle(5) { points.text.toString() == "800" }
        assertEquals("800", points.text.toString())
        AppHost.waitForText({ root }, "signup")
        AppHost.waitForText({ root }, "06/01/2024")

        LoyaltySteps.tab(rewards, "Redeem")
        AppHost.waitForText({ root }, "GLOW-WELCOME")
        LoyaltySteps.rowButton(root, "Redeem for 500 points", R.id.btn_redeem)
        val member = servers.glow.member("email", LoyaltySteps.EMAIL)!!
        // The screen must show the code stored at index 1 of the member's discount codes.
        val code = member.getAsJsonArray("discount_codes")[1].asJsonObject["code"].asString
        AppHost.waitForText({ root }, code)
        AppHost.settle(3) { points.text.toString() == "300" }
        assertEquals("300", points.text.toString())
        // The member's point log holds the redemption as −500 at index 0, matching 800 − 500 =
        // 300.
        assertEquals(-500, member.getAsJsonArray("point_log")[0].asJsonObject["points"].asInt)
    }
}
