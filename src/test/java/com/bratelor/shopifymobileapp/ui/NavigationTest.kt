/*
 * Drives the dashboard through AppHost the way a user would, tapping bottom-menu items and drawer
 * entries that come from the served config. Each step checks which fragment becomes visible, or
 * which activity intent was started and with which extras. The helpers read the visible screen
 * from the fragment manager and collect the texts under the fragment container. One test edits the
 * served config's bottom-menu items before launch and puts them back in finally, so the tests
 * after it see the menu restored.
 */
package com.bratelor.shopifymobileapp.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The navigation shell, custom pages, the guest's account screen and the config's language
// strings: the bottom menu and the drawer of the config, from the launcher.
@RunWith(RobolectricTestRunner::class)
class NavigationTest : JobTest() {
    private fun Activity.root(): View = window.decorView

    // Taps a bottom menu item as a user would and gives the texts of the screen it shows.
    private fun Activity.bottomMenu(title: String): List<String> {
        AppHost.tapBottomMenu(this, title)
        return AppHost.texts(findViewById(R.id.fragmentContainerView))
    }

    /**
     * Opens the drawer by clicking the left-menu image, then clicks the entry with the given title
     * in the drawer list.
     */
    private fun Activity.drawer(title: String) {
        findViewById<View>(R.id.image_left_menu).performClick()
        AppHost.click(findViewById(R.id.list_drawer_menu), title)
    }

    /**
     * single throws unless exactly one fragment is visible, so a tab switch that leaves two
     * fragments showing fails here.
     */
    private fun Activity.shownScreen(): String = (this as FragmentActivity).supportFragmentManager.fragments
        .single { it.isVisible }.javaClass.simpleName

    @Test
    fun eachBottomMenuItemShowsItsScreen() {
        val dashboard = AppHost.toDashboard()
        // Each pair is a menu title and the fragment class it should show, and the title doubles
        // as the assertion message. Home comes last, so the dashboard ends on the home screen for
        // the text check after the loop.
        for ((item, screen) in listOf("Categories" to "CategoriesFragment", "Cart" to "CartFragment",
                "Account" to "AccountFragment", "Lookbook" to "CustomPageFragment", "Home" to "HomeFragment")) {
            dashboard.bottomMenu(item)
            assertEquals(item, screen, dashboard.shownScreen())
        }
        assertTrue(AppHost.texts(dashboard.root()).contains("Welcome to Demo Store"))
    }

    @Test
    fun aLabelComesFromTheConfigsLanguageStrings() {
        val dashboard = AppHost.toDashboard()
        assertTrue(dashboard.bottomMenu("Cart").contains("Nothing in your cart yet"))
    }

    @Test
    fun eachDrawerItemOpensWhatItNames() {
        // Walks the served config JSON down to the bottom menu's item array. Changes to this array
        // reach the app when the dashboard is built.
        val bottomItems = servers.hulkMobile.config().getAsJsonObject("settings").getAsJsonObject("theme")
            .getAsJsonObject("bottom_menu").getAsJsonArray("items")
        // The first item is taken out before the dashboard is built. Without it, the drawer's Shop
        // entry is expected to start HomeActivity as its own activity instead of switching a tab.
        val home = bottomItems.remove(0)
        try {
            val dashboard = AppHost.toDashboard()
            dashboard.drawer("Shop")
            val homeScreen = AppHost.showNext()
            assertTrue(homeScreen is HomeActivity)
            assertTrue(AppHost.texts(homeScreen.root()).contains("Welcome to Demo Store"))

            for ((item, screen) in listOf("All categories" to "CategoriesFragment", "My cart" to "CartFragment",
                    "My account" to "AccountFragment", "Our lookbook" to "CustomPageFragment")) {
                dashboard.drawer(item)
                assertEquals(item, screen, dashboard.shownScreen())
            }
            // The last two entries start activities rather than switching fragments. The web page
            // entry passes its URL as webUrl, and the collection entry passes its handle as
            // collectionHandle.
            dashboard.drawer("Size guide")
            val web = AppHost.nextStarted()!!
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("https://demo-store.myshopify.com/pages/size-guide", web.getStringExtra("webUrl"))
            dashboard.drawer("New shirts")
            val list = AppHost.nextStarted()!!
            assertEquals(ProductListActivity::class.java.name, list.component!!.className)
            assertEquals("shirts", list.getStringExtra("collectionHandle"))
        } finally {
            // Puts the removed item back by appending it to the end of the array.
            bottomItems.add(home)
        }
    }

    @Test
    fun theCustomPageOpensFromItsMenuItemWithItsSection() {
        val dashboard = AppHost.toDashboard()
        assertTrue(dashboard.bottomMenu("Lookbook").contains("This season's shirts, worn as they are meant to be"))
    }

    @Test
    fun aGuestsAccountOffersLoginAndTheAccountMenu() {
        val dashboard = AppHost.toDashboard()
        val account = dashboard.bottomMenu("Account")
        // The list's toString is the failure message, so a failed check prints every text that was
        // found.
        assertTrue(account.toString(), account.containsAll(listOf("Login", "Notification", "Need help?")))
        // Tapping Login is expected to start LoginActivity, and nextStarted returns the intent the
        // app asked to start.
        AppHost.click(dashboard.findViewById(R.id.fragmentContainerView), "Login")
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
