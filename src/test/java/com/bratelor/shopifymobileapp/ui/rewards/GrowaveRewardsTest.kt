/*
 * Logs in, opens Rewards with Growave enabled and goes through three tabs. The 300 point balance
 * and history show first. On Redeem, a 500-point rule is refused and a 200-point one becomes a
 * code. Under How to Earn?, the birthday gift is saved through a date picker. Each step is checked
 * on screen and in the Growave server's user record.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rewards screen with Growave: the customer's points and history, redeeming a spending rule into a
// discount code (and one above the balance, refused), the ways to earn and the birthday gift, against the
// replacement Growave server.
@RunWith(RobolectricTestRunner::class)
class GrowaveRewardsTest : JobTest() {
    @Test
    fun pointsHistoryRedeemingAndTheBirthdayGift() {
        servers.hulkMobile.enable("app", "growave")
        val rewards = LoyaltySteps.fromAccountMenu(LoyaltySteps.loggedInDashboard(), "Rewards")
        val root = rewards.window.decorView
        val points = rewards.findViewById<TextView>(R.id.tv_reward_points)
        AppHost.settle(5) { points.text.toString() == "300" }
        assertEquals("300", points.text.toString())
        AppHost.waitForText({ root }, "REWARD (order_spent)")

        LoyaltySteps.tab(rewards, "Redeem")
        // 300 is below the 500 cost, so the refusal message must show. The next redeem still
        // starts from 300.
        LoyaltySteps.rowButton(root, "Redeem for 500 points", R.id.btn_redeem)
        AppHost.waitForText({ root }, "Not enough points: the reward costs 500, you have 300")
        LoyaltySteps.rowButton(root, "Redeem for 200 points", R.id.btn_redeem)
        val user = servers.growave.user(LoyaltySteps.EMAIL)!!
        val code = user.getAsJsonArray("discounts")[0].asJsonObject["discount_code"].asString
        AppHost.waitForText({ root }, code)
        // 300 − 200 = 100 after the code is made.
        AppHost.settle(5) { points.text.toString() == "100" }
        assertEquals("100", points.text.toString())

        LoyaltySteps.tab(rewards, "How to Earn?")
        AppHost.waitForText({ root }, "Earn 5 points for every $10.00 spend")
        AppHost.click(root, "Celebrate a birthday")
        val dialog = LoyaltySteps.dialogShowing("Enter your birth date so we can cheer you on your Birthday!")
        // Tapping the field opens a second dialog, the date picker, which AppHost.dialog() then
        // gives. Its OK accepts the date it shows, so the field only has to end up non-blank.
        dialog.findViewById<TextView>(R.id.et_birthday).performClick()
        AppHost.settle(1)
        AppHost.dialog().findViewById<TextView>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        AppHost.settle(1)
        assertTrue(dialog.findViewById<TextView>(R.id.et_birthday).text.isNotBlank())
        AppHost.click(dialog.window!!.decorView, "Save")
        // The birthday gift brings the balance from 100 to 150, so it adds 50 points.
        AppHost.settle(3) { points.text.toString() == "150" }

        assertEquals("150", points.text.toString())
        assertEquals(150, user["points"].asInt)
        assertEquals("birthday_gift", user.getAsJsonArray("activities")[0].asJsonObject["earning_rule"].asJsonObject["type"].asString)
        // Once claimed, the birthday way to earn is no longer listed.
        assertTrue(AppHost.find(root, "Celebrate a birthday") == null)
    }
}
