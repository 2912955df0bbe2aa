package com.bratelor.shopifymobileapp

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationHistoryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// J32: the notification history of the Hulk Mobile server in the account's Notification screen, and its switch.
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    companion object {
        private lateinit var servers: AppHost.Backends

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = AppHost.startServers()
        }

        @AfterClass @JvmStatic
        fun stopServers() = servers.stop()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theHistoryListsTheServersNotificationsAndTheSwitchStopsThem() {
        val history = openHistory(AppHost.toDashboard())
        val root = history.window.decorView
        AppHost.waitForText({ root }, "Spring sale")
        val shown = AppHost.texts(root)
        assertTrue(shown.containsAll(listOf("Free shipping", "Back in stock", "The Oxford shirt is back")))
        assertFalse(shown.contains("No notifications yet"))

        val switch = history.findViewById<SwitchCompat>(R.id.switch_notification)
        assertTrue(switch.isChecked)
        switch.performClick()
        AppHost.waitForText({ root }, "Notifications are off")
        assertFalse(switch.isChecked)
        assertEquals(setOf(BaseApplication.deviceId), servers.hulkMobile.stoppedDevices)
        assertNull(servers.hulkMobile.send(BaseApplication.deviceId, "Flash sale", "Today only", JsonObject()))
    }
}

/** Taps the bottom menu item with the title, as a user would. */
fun Activity.bottomMenu(title: String) {
    val menu = findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
    val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }
    findViewById<View>(item.itemId).performClick()
    AppHost.settle(1)
}

/** From the dashboard: the account tab, then its Notification entry. */
fun openHistory(dashboard: Activity): Activity {
    dashboard.bottomMenu("Account")
    AppHost.click(dashboard.window.decorView, "Notification")
    return AppHost.showNext().also { assertEquals(NotificationHistoryActivity::class.java, it.javaClass) }
}
