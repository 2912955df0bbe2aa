package com.bratelor.shopifymobileapp.ui.categories

import android.view.View
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

// J6: the categories screen of the config's category tree, down to a collection's products from the store.
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    companion object {
        private lateinit var servers: AppHost.Backends

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = AppHost.startServers()
            // The merchant's bottom menu item for the categories screen, while the config's menu has none
            val items = servers.hulkMobile.config().getAsJsonObject("settings").getAsJsonObject("theme")
                .getAsJsonObject("bottom_menu").getAsJsonArray("items")
            if (items.none { it.asJsonObject["slug"]?.asString == "categories" }) items.add(JsonParser.parseString(
                """{"title": "Categories", "slug": "categories", "type": "categories", "status": true, "is_enable": true}"""))
        }

        @AfterClass @JvmStatic
        fun stopServers() = servers.stop()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun aCategoryWithChildrenOpensItsSubLevelAndACollectionItsProducts() {
        val dashboard = AppHost.toDashboard()
        val bottomMenu = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        val item = (0 until bottomMenu.menu.size()).map { bottomMenu.menu.getItem(it) }.first { it.title.toString() == "Categories" }
        bottomMenu.findViewById<View>(item.itemId).performClick()
        AppHost.click(dashboard.window.decorView, "Clothing")

        val subLevel = AppHost.showNext().window.decorView
        assertTrue(AppHost.texts(subLevel).containsAll(listOf("Clothing", "Shirts", "Trousers")))
        AppHost.click(subLevel, "Trousers")

        val products = AppHost.showNext().window.decorView
        AppHost.waitForText({ products }, "Chino Trousers")
        assertTrue(AppHost.texts(products).containsAll(listOf("Trousers", "Wool Trousers", "$120.00")))
        assertTrue(servers.shopify.documents.last().startsWith("{ collection(handle: \"trousers\")"))
    }
}
