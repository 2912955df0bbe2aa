/*
 * Drives the app's launch under Robolectric against the test servers, changing the config that
 * `servers.hulkMobile` answers with before each launch. `requireVersion` sets the Android version
 * the store requires and the kind of update popup. `updateDialog` waits for the dialog the splash
 * shows, and `AppHost` reports which activity the splash starts next. The tests change shared
 * server state, so `stop` puts it back after each test and only then stops Koin.
 */
package com.bratelor.shopifymobileapp

import android.content.Intent
import android.os.Environment
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

// The launch's branches: the update dialog when the config requires a newer app, a store the server refuses, and
// the online fonts of a plan that has them.
@RunWith(RobolectricTestRunner::class)
class LaunchBranchesTest : JobTest() {
    @After
    override fun stop() {
        // Passing null withdraws the message set by the refused-store test, so later launches are
        // served normally.
        servers.hulkMobile.refuse(null)
        // The config's own version and plan again
        requireVersion(2.1, "suggest")
        // `enable("settings", "dynamicFont")` in the fonts test adds this key, and removing it
        // keeps later launches from downloading fonts.
        servers.hulkMobile.config().getAsJsonObject("planFeatures").getAsJsonObject("settings").remove("dynamicFont")
        // Koin is stopped last, because `startKoin` fails while a Koin context is still running,
        // and the next test's app start needs a fresh one.
        stopKoin()
    }

    // What the merchant sets in the builder: the app version the store requires and the kind of dialog.
    private fun requireVersion(version: Double, popupType: String) {
        // The edits below go into the same object the server returns, so the next launch reads
        // them.
        val config = servers.hulkMobile.config()
        config.getAsJsonObject("app").getAsJsonObject("app_version").addProperty("android", version)
        config.getAsJsonObject("settings").getAsJsonObject("general-setting").getAsJsonObject("items")
            .getAsJsonObject("app_update_announcement").addProperty("popup_type", popupType)
    }

    private fun updateDialog() = AppHost.run {
        // Waits, up to a bound of 10, until Robolectric has recorded a dialog, since the splash
        // shows it only after handling the config.
        settle(10) { ShadowDialog.getLatestDialog() != null }
        // The decor view of the latest dialog lets `texts` and `click` search every view in the
        // dialog.
        dialog().window!!.decorView
    }

    @Test
    fun aRequiredVersionAboveTheAppsForcesTheUpdate() {
        // Required 2.2 with popup type "force": the dialog offers "Update now" and "Close" but no
        // way past it.
        requireVersion(2.2, "force")
        val splash = AppHost.toSplash()
        val dialog = updateDialog()
        assertTrue(AppHost.texts(dialog).containsAll(listOf("Update required", "This version of the app is no longer supported.")))

        AppHost.click(dialog, "Update now")
        // "Update now" starts a VIEW intent on the Play Store page, built from the running app's
        // package name.
        val store = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${splash.packageName}", store.dataString)

        // "Close" finishes the splash, and `nextStarted(1)` finds no further activity, so the
        // launch never reaches the dashboard.
        AppHost.click(dialog, "Close")
        assertTrue(splash.isFinishing)
        assertNull(AppHost.nextStarted(1))
    }

    @Test
    fun aSuggestedUpdateCanBePutOff() {
        // The same required 2.2 with "suggest" turns the dialog into an offer with a "Later"
        // button.
        requireVersion(2.2, "suggest")
        AppHost.toSplash()
        val dialog = updateDialog()
        assertTrue(AppHost.texts(dialog).containsAll(listOf("A new version is here", "Update", "Later")))

        AppHost.click(dialog, "Later")
        // "Later" lets the launch carry on to the dashboard.
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun thePlansOnlineFontsAreDownloadedOnTheWayToTheDashboard() {
        // Adds `dynamicFont` to the plan's settings features, which makes the launch fetch the
        // typography's fonts.
        servers.hulkMobile.enable("settings", "dynamicFont")
        val dashboard = AppHost.toDashboard()
        assertEquals(DashboardActivity::class.java, dashboard.javaClass)
        // Each font of the typography is fetched from the server into the app's downloads
        val fonts = File(dashboard.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fonts")
        for (weight in listOf("bold", "medium", "regular")) {
            // A byte-for-byte match with the bundled `res/font` file shows that the downloaded
            // file is the one the server served, saved as `Poppins` plus the weight.
            assertArrayEquals(File("src/main/res/font/poppins_$weight.ttf").readBytes(), File(fonts, "Poppins$weight.ttf").readBytes())
        }
    }

    @Test
    fun aStoreTheServerRefusesShowsItsMessageAndGoesNoFurther() {
        // The server answers the store's request with this message instead of a config.
        servers.hulkMobile.refuse("The app of this store is not available")
        AppHost.toSplash()
        // Waits until a toast has been shown.
        AppHost.settle(10) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The app of this store is not available", ShadowToast.getTextOfLatestToast())
        // No activity follows the splash after a refusal.
        assertNull(AppHost.nextStarted(1))
    }
}
