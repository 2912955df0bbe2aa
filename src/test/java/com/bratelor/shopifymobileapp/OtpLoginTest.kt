/*
 * Turns on `login_otp` and walks from the dashboard's Account tab through Login to the OTP screen.
 * It switches that screen to e-mail and asks the OTP server for a code. A wrong code must leave
 * the screen open. The right code must finish the OTP screen and then the login screen, after
 * which the account tab shows the customer and the server holds one customer token carrying the
 * store's customer id.
 */
package com.bratelor.shopifymobileapp

import android.view.View
import android.widget.TextView
import com.bratelor.shopifymobileapp.ui.login.otpLogin.OTPLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Login with a one-time code from Simply OTP Login: the code sent to the customer, a wrong one refused, the
// right one logs the store's customer in.
@RunWith(RobolectricTestRunner::class)
class OtpLoginTest : JobTest() {
    @Test
    fun aCodeSentToTheCustomerLogsHerIn() {
        servers.hulkMobile.enable("app", "login_otp")
        val dashboard = AppHost.toDashboard()
        AppHost.tapBottomMenu(dashboard, "Account")
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Login")
        val login = AppHost.showNext()
        AppHost.click(login.window.decorView, "Login with OTP")
        val otp = AppHost.showNext()
        assertEquals(OTPLoginActivity::class.java, otp.javaClass)
        val screen = otp.window.decorView

        // The e-mail mode (the screen starts with the phone), Ada's address
        otp.findViewById<View>(R.id.iv_email).performClick()
        // `et_contact` is looked up inside `layout_input`, so the field in that input layout is
        // the one filled.
        otp.findViewById<View>(R.id.layout_input).findViewById<TextView>(R.id.et_contact).text = "ada@example.com"
        AppHost.click(screen, "Continue")
        AppHost.waitForText({ screen }, "OTP sent successfully")
        // The screen echoes the address the code went to.
        assertEquals("ada@example.com", otp.findViewById<TextView>(R.id.tv_contact).text.toString())
        // Reads the code the OTP server last issued to this address.
        val code = servers.otpLogin.lastCodeTo("ada@example.com")!!

        // A reversed code is wrong unless it reads the same both ways. For example, "123456"
        // becomes "654321", while "123321" reverses to itself and "000000" is typed instead.
        otp.findViewById<TextView>(R.id.et_otp).text = code.reversed().takeIf { it != code } ?: "000000"
        AppHost.click(screen, "Verify")
        AppHost.waitForText({ screen }, "Invalid OTP, please try again")
        assertTrue(!otp.isFinishing)

        otp.findViewById<TextView>(R.id.et_otp).text = code
        AppHost.click(screen, "Verify")
        // The OTP screen finishes first and control returns to login, which finishes later, with a
        // bound of 15, once the customer is logged in.
        AppHost.settle(5) { otp.isFinishing }
        AppHost.back(otp, login)
        AppHost.settle(15) { login.isFinishing }
        AppHost.back(login, dashboard)

        val account = AppHost.texts(dashboard.findViewById(R.id.fragmentContainerView))
        assertTrue(account.toString(), account.containsAll(listOf("Ada Lovelace", "ada@example.com")))
        // `single` fails if the server stored no token or more than one.
        assertEquals("8001", servers.hulkMobile.customerTokens.single()["shopify_customer_id"].asString)
    }
}
