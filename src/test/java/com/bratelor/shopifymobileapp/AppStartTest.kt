/*
 * Starts the app at the store form and follows the activities it starts, comparing them and the
 * shown texts with what the test server records. storeForm enters a store handle and presses the
 * live store button. nextStarted gives the next started intent or null, and show starts it. Two
 * tests follow a store through the splash to the dashboard, and two check handles that never leave
 * the form.
 */
package com.bratelor.shopifymobileapp

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityStoreUrlBinding
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.TextView

// The start job: from the launcher through the splash to the dashboard, against the replacement Hulk Mobile server.
@RunWith(RobolectricTestRunner::class)
class AppStartTest : JobTest() {
    /**
     * Binds the form from the launcher's root layout, fills in the handle and presses the live
     * store button, returning the launcher for later view lookups.
     */
    private fun storeForm(entry: String): StoreUrlActivity {
        val launcher = AppHost.launch() as StoreUrlActivity
        val form = ActivityStoreUrlBinding.bind(launcher.findViewById(R.id.constraintLayout))
        form.etStoreUrl.setText(entry)
        form.btnLiveStore.performClick()
        return launcher
    }

    @Test
    fun startsFromTheLauncherThroughTheSplashToTheDashboardWithTheHomeSections() {
        storeForm(AppHost.SHOP)
        // The intent of the next started activity, checked by class name and then shown.
        val splash = AppHost.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        AppHost.show(splash)
        val dashboard = AppHost.nextStarted()!!
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        val texts = AppHost.texts(AppHost.show(dashboard).window.decorView)

        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome to Demo Store", "Free shipping")))
        assertTrue(servers.hulkMobile.events.isNotEmpty())
        // The session records the device as a mobile user with the push token of this installation
        AppHost.settle(5) { servers.hulkMobile.mobileUsers.isNotEmpty() }
        // Keyed by device id, so this finds the user this installation registered.
        val user = servers.hulkMobile.mobileUsers.getValue(BaseApplication.deviceId)
        assertTrue(user.toString(), user["fcm_token"].asString.isNotBlank())
    }

    @Test
    fun theDemoStoreButtonOpensTheBuildersDemoStore() {
        AppHost.click(AppHost.launch().window.decorView, "Open the demo store")
        // showNext takes and shows the next started activity, so its class can be checked
        // directly.
        assertEquals(SplashActivity::class.java, AppHost.showNext().javaClass)
        val dashboard = AppHost.showNext()
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        val texts = AppHost.texts(dashboard.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Newdesign 22", "Welcome to Demo Store")))
        // The demo store's events carry its own shop, not AppHost.SHOP.
        assertTrue(servers.hulkMobile.events.any { it["shop"].asString == "newdesign-22.myshopify.com" })
    }

    @Test
    fun theStoreFormRefusesAMyshopifyHost() {
        // A handle given with the .myshopify.com suffix is refused with a snackbar and starts
        // nothing.
        val launcher = storeForm("${AppHost.SHOP}.myshopify.com")
        AppHost.settle(1)
        assertNull(AppHost.nextStarted(1))
        val snackbar = launcher.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Please remove .myshopify.com from handle", snackbar.text.toString())
    }

    @Test
    fun aStoreTheServerDoesNotKnowIsAskedForAgainAtTheNextStart() {
        val launcher = storeForm("no-such-store")
        // Waits for the server's refusal to appear on the form before checking that nothing was
        // started.
        AppHost.waitForText({ launcher.window.decorView }, "No record found for the requested store")
        assertNull(AppHost.nextStarted(1))
        // The next start opens the store form again, not the store that the server refused
        AppHost.launch()
        assertNull(AppHost.nextStarted(1))
    }
}
