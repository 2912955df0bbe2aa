/*
 * Drives the login screen reached from the account tab through four steps in one flow, each
 * starting from the state the last one left: an empty submit, a wrong password for a known
 * customer, a password reset from a dialog, and a registration that closes the screen and leaves
 * the account tab signed in.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.app.Activity
import android.widget.TextView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The e-mail login screen from the account tab: an empty field and a wrong password are refused, a password
// reset is asked for, and a new customer registers and is signed in.
@RunWith(RobolectricTestRunner::class)
class LoginTest : JobTest() {
    /**
     * Sets a field's text directly on the activity's view by id, with no key events.
     */
    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    @Test
    fun wrongEntriesAreRefusedAPasswordResetIsSentAndANewCustomerRegisters() {
        val dashboard = AppHost.toDashboard()
        AppHost.tapBottomMenu(dashboard, "Account")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Login")
        val login = AppHost.showNext()
        val screen = login.window.decorView

        // With every field still empty, the refusal shown names the e-mail address field.
        login.findViewById<TextView>(R.id.btn_login).performClick()
        AppHost.waitForText({ screen }, "Please enter a valid value Email Address")

        login.type(R.id.et_email, "ada@example.com")
        login.type(R.id.et_password, "not-her-password")
        login.findViewById<TextView>(R.id.btn_login).performClick()
        AppHost.waitForText({ screen }, "Unidentified customer")

        // The reset dialog has its own e-mail field, so the address is set there and not in the
        // login form; the store then holds exactly that one recovery request.
        login.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        AppHost.settle(1)
        val resetForm = AppHost.dialog().window!!.decorView
        resetForm.findViewById<TextView>(R.id.et_email_address).text = "ada@example.com"
        AppHost.click(resetForm, "Submit")
        AppHost.waitForText({ screen }, "We have sent you an e-mail with a link to reset your password")
        assertEquals(listOf("ada@example.com"), servers.shopify.customers.recoveries)

        login.type(R.id.et_register_first_name, "Grace")
        login.type(R.id.et_register_last_name, "Hopper")
        login.type(R.id.et_email, "grace@example.com")
        login.type(R.id.et_password, "cobol1959")
        login.findViewById<TextView>(R.id.btn_register).performClick()
        // Registration ends with the login screen finishing; going back then lands on the
        // dashboard, whose account tab must show the new customer's name and e-mail and no Login
        // entry.
        AppHost.settle(10) { login.isFinishing }
        AppHost.back(login, dashboard)

        val account = AppHost.texts(dashboard.findViewById(R.id.fragmentContainerView))
        assertTrue(account.toString(), account.containsAll(listOf("Grace Hopper", "grace@example.com", "Order History")) && "Login" !in account)
        assertEquals("Hopper", servers.shopify.customers.customer("grace@example.com").get().lastName)
        // The app's server gets exactly one customer token, marked as coming from a sign-up.
        assertEquals("signUp", servers.hulkMobile.customerTokens.single()["type"].asString)
    }
}
