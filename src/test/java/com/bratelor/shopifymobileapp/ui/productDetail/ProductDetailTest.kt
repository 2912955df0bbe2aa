package com.bratelor.shopifymobileapp.ui.productDetail

import android.widget.Button
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A product's page from a collection's list; its variants' prices and stock from the store, and no review block
// while no review app is on.
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : JobTest() {
    @Test
    fun anotherVariantChangesPriceAndAvailabilityAndASoldOutOneCantBeAdded() {
        val home = AppHost.toDashboard().window.decorView
        AppHost.click(home, "View all shirts")
        val list = AppHost.showNext().window.decorView
        AppHost.click(list, "Oxford Shirt")
        val product = AppHost.showNext()
        val page = product.window.decorView
        val addToCart = product.findViewById<Button>(R.id.btn_add_to_cart)

        // The variant's price arrives after the page opens, so it is waited for before the rest is
        // read.
        AppHost.waitForText({ page }, "$45.00")
        assertTrue(AppHost.texts(page).containsAll(listOf("Oxford Shirt", "$55.00", "Size", "S", "M", "L")))
        assertTrue(addToCart.isEnabled)
        // A block of the product's metafields (Admin API)
        AppHost.waitForText({ page }, "Care")
        // No review app is on: the page has no review block
        assertFalse(AppHost.texts(page).any { it in listOf("Reviews", "No reviews yet", "Write a review") })

        // Each size reprices the page: M is $47.00 and stays buyable.
        AppHost.click(page, "M")
        AppHost.waitForText({ page }, "$47.00")
        assertTrue(addToCart.isEnabled)

        AppHost.click(page, "L")
        AppHost.waitForText({ page }, "$49.00")
        // L is sold out: the button turns off and its text changes to "Out Of Stock".
        assertFalse(addToCart.isEnabled)
        assertEquals("Out Of Stock", addToCart.text.toString())
        // The metafields are a separate Admin API call from the page's product load.
        assertTrue(servers.shopify.calls.contains("GET admin/api/2023-04/products/1001/metafields.json"))
    }
}
