/*
 * Walks the categories tab through two screens: a top category with children opens a sub-level
 * that lists it and its children, and a leaf category opens its collection's product list, read
 * from the store by the collection's handle.
 */
package com.bratelor.shopifymobileapp.ui.categories

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The categories screen of the config's category tree, down to a collection's products from the store.
@RunWith(RobolectricTestRunner::class)
class CategoriesTest : JobTest() {
    @Test
    fun aCategoryWithChildrenOpensItsSubLevelAndACollectionItsProducts() {
        val dashboard = AppHost.toDashboard()
        AppHost.tapBottomMenu(dashboard, "Categories")
        AppHost.click(dashboard.window.decorView, "Clothing")

        val subLevel = AppHost.showNext().window.decorView
        assertTrue(AppHost.texts(subLevel).containsAll(listOf("Clothing", "Shirts", "Trousers")))
        AppHost.click(subLevel, "Trousers")

        val products = AppHost.showNext().window.decorView
        AppHost.waitForText({ products }, "Chino Trousers")
        assertTrue(AppHost.texts(products).containsAll(listOf("Trousers", "Wool Trousers", "$120.00")))
        // The last query sent to the store must be the collection lookup for the "trousers"
        // handle, so it is matched at the start of the query rather than anywhere in it.
        assertTrue(servers.shopify.documents.last().startsWith("{ collection(handle: \"trousers\")"))
    }
}
