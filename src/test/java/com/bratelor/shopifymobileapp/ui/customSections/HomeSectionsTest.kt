package com.bratelor.shopifymobileapp.ui.customSections

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J3: the home sections that read the store, against the replacement Shopify store.
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest : JobTest() {
    @Test
    fun theSectionsShowTheStoreAndAnOpenedProductIsRecentlyViewed() {
        val home = AppHost.toDashboard().window.decorView
        // Featured product: read from the store by its id
        AppHost.waitForText({ home }, "Chino Trousers")
        val shown = AppHost.texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("$65.00", "$80.00", "Oxford Shirt", "Denim Shirt",
            "Shirts", "Trousers", "Accessories", "Spring lookbook", "Caring for wool")))
        assertTrue(servers.shopify.documents.any { "gid://shopify/Product/1005" in it })
        assertTrue("Recently viewed" !in shown)

        AppHost.click(home, "Linen Shirt")
        val product = AppHost.showNext().window.decorView
        AppHost.waitForText({ product }, "$52.00")

        // The home's Recently viewed section now shows the opened product beside the featured collection's card
        AppHost.waitForText({ home }, "Recently viewed")
        assertEquals(2, AppHost.texts(home).count { it == "Linen Shirt" })
    }
}
