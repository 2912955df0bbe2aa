package com.bratelor.shopifymobileapp

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.fcm.MyFirebaseMessagingService
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationHistoryActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A push message the merchant sends through the Hulk Mobile server becomes a notification that opens its
// target (each its own: a collection, then a product); the server's notification history in the account's
// Notification screen, and its switch.
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : JobTest() {
    // Firebase hands a message to the app's messaging service, which shows it as a notification
    private fun deliver(message: Map<String, String>): Notification {
        // Sends the message's pairs as extras of the MESSAGING_EVENT intent to the service, built
        // directly. One startCommand is one delivery.
        val app = RuntimeEnvironment.getApplication()
        val delivery = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        message.forEach { (key, value) -> delivery.putExtra(key, value) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, delivery).create().startCommand(0, 1)
        // Exactly one notification may carry the message's title, so each message in a test needs
        // a title of its own.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == message["title"] }
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheProductItNames() {
        AppHost.toDashboard()
        val product = JsonObject().apply {
            addProperty("type", "product")
            addProperty("id", "1001")
            addProperty("title", "Oxford Shirt")
        }
        // send returns the message pushed to the device, or null once the device is stopped, as
        // the history test checks.
        val notification = deliver(servers.hulkMobile.send(BaseApplication.deviceId, "Back in stock", "Your size is back", product)!!)
        assertEquals("Your size is back", notification.extras.getString(Notification.EXTRA_TEXT))
        // A second one, for a collection
        val collection = JsonObject().apply {
            addProperty("type", "collection")
            addProperty("id", "4001")
            addProperty("handle", "shirts")
            addProperty("title", "Shirts")
        }
        val second = deliver(servers.hulkMobile.send(BaseApplication.deviceId, "New shirts", "Just in", collection)!!)

        // The user taps the second: the app starts again from its splash and shows the collection, not the product
        second.contentIntent.send()
        AppHost.showNext()
        AppHost.showNext()
        val list = AppHost.showNext()
        assertEquals(ProductListActivity::class.java, list.javaClass)
        // The list is chosen by the collection's handle, not by its id.
        assertEquals("shirts", list.intent.getStringExtra("collectionHandle"))

        // Then the first: the product
        notification.contentIntent.send()
        AppHost.showNext()
        AppHost.showNext()
        val page = AppHost.showNext()
        assertEquals(ProductDetailActivity::class.java, page.javaClass)
        AppHost.waitForText({ page.window.decorView }, "Oxford Shirt")
    }

    @Test
    fun theHistoryListsTheServersNotificationsAndTheSwitchStopsThem() {
        val history = openHistory(AppHost.toDashboard())
        val root = history.window.decorView
        AppHost.waitForText({ root }, "Spring sale")
        val shown = AppHost.texts(root)
        assertTrue(shown.containsAll(listOf("Free shipping", "Back in stock", "The Oxford shirt is back")))
        // The empty-state text must be gone once the server's notifications are listed.
        assertFalse(shown.contains("No notifications yet"))

        val switch = history.findViewById<SwitchCompat>(R.id.switch_notification)
        assertTrue(switch.isChecked)
        // Turning the switch off records this device as stopped on the server, and no later push
        // is sent to it.
        switch.performClick()
        AppHost.waitForText({ root }, "Notifications are off")
        assertFalse(switch.isChecked)
        assertEquals(setOf(BaseApplication.deviceId), servers.hulkMobile.stoppedDevices)
        assertNull(servers.hulkMobile.send(BaseApplication.deviceId, "Flash sale", "Today only", JsonObject()))
    }
}

/** From the dashboard: the account tab, then its Notification entry. */
fun openHistory(dashboard: Activity): Activity {
    // Goes to the account tab, taps its Notification entry and fails unless the history screen is
    // what opens.
    AppHost.tapBottomMenu(dashboard, "Account")
    AppHost.click(dashboard.window.decorView, "Notification")
    return AppHost.showNext().also { assertEquals(NotificationHistoryActivity::class.java, it.javaClass) }
}
