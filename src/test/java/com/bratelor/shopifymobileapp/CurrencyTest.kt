package com.bratelor.shopifymobileapp

import android.view.View
import android.widget.TextView
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The account's currency selector lists the store's currencies from the Hulk Mobile server; choosing one
// shows the dashboard again with its prices converted at the server's rate.
@RunWith(RobolectricTestRunner::class)
class CurrencyTest : JobTest() {
    @Test
    fun theSelectorListsTheCurrenciesAndChoosingOneShowsTheStoreInIt() {
        servers.hulkMobile.enable("settings", "currencySelector")
        val dashboard = AppHost.toDashboard()
        // The dollar price must be on screen before the currency changes, so the later conversion
        // check compares against a known start.
        AppHost.waitForText({ dashboard.window.decorView }, "$45.00") // the Oxford Shirt on the home page
        AppHost.tapBottomMenu(dashboard, "Account")
        AppHost.settle(2) // the account tab asks the server for the store's currencies
        val card = dashboard.findViewById<View>(R.id.card_multi_currency)
        assertEquals("USD", dashboard.findViewById<TextView>(R.id.tv_country).text.toString())
        card.performClick()
        AppHost.settle(1)

        val list = AppHost.dialog().window!!.decorView
        // The dialog lists exactly these four codes, in this order, with USD selected first.
        assertEquals(listOf("USD", "EUR", "GBP", "INR"), AppHost.texts(list))
        AppHost.click(list, "EUR")

        // Choosing a currency starts a new dashboard, so the rest of the test reads that one and
        // not the old one.
        val again = AppHost.showNext()
        assertEquals(DashboardActivity::class.java, again.javaClass)
        AppHost.waitForText({ again.window.decorView }, "€41.40") // 45.00 at the server's rate of 0.92
        assertFalse(AppHost.texts(again.window.decorView).contains("$45.00"))
        AppHost.tapBottomMenu(again, "Account")
        assertEquals("EUR", again.findViewById<TextView>(R.id.tv_country).text.toString())
    }
}
