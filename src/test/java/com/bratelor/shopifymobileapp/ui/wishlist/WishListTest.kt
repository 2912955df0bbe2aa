package com.bratelor.shopifymobileapp.ui.wishlist

import android.app.Activity
import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// The wishlist (J23) through the Advanced Wishlist replacement, switched on by the plan.
@RunWith(RobolectricTestRunner::class)
class WishListTest {
    companion object {
        private lateinit var servers: AppHost.Backends

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = AppHost.startServers()
            servers.hulkMobile.enable("app", "wishlistByHulkapps")
        }

        @AfterClass @JvmStatic
        fun stopServers() = servers.stop()
    }

    @After
    fun stop() = stopKoin()

    private fun Activity.drawer(title: String) {
        findViewById<View>(R.id.image_left_menu).performClick()
        AppHost.click(findViewById(R.id.list_drawer_menu), title)
    }

    @Test
    fun aGuestIsAskedToLogInWhenGuestsAreNotAllowed() {
        servers.advancedWishList.guestsAllowed(false)
        try {
            val dashboard = AppHost.toDashboard()
            dashboard.drawer("My wishlist")
            assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        } finally {
            servers.advancedWishList.guestsAllowed(true)
        }
    }
}
