/*
 * Each test switches on the cloudSearch feature in the app config, opens the search screen through
 * SearchScreen and searches for a term. It then checks both the results the screen lists and the
 * last request that servers.cloudSearch recorded. That request carries the query, the chosen
 * filters and the sort, so the test can tell the app's request apart from the screen's display of
 * the answer.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Search through Cloud Search when the plan and the config enable it; its facets in the filter sheet.
@RunWith(RobolectricTestRunner::class)
class CloudSearchTest : JobTest() {
    @Test
    fun aTermListsTheMatchingProducts() {
        servers.hulkMobile.enable("app", "cloudSearch")
        val screen = SearchScreen.open()

        screen.search("socks", "Merino Socks")
        assertEquals(2, screen.results.adapter!!.itemCount)
        assertTrue(screen.listed().contains("Cotton Socks"))
        // The term reaches the search service as the q parameter.
        assertEquals("socks", servers.cloudSearch.requests.last()["q"].asString)
    }

    @Test
    fun aFacetOfTheFilterSheetNarrowsTheResults() {
        servers.hulkMobile.enable("app", "cloudSearch")
        val screen = SearchScreen.open()
        screen.search("black", "Knit Tie")
        assertEquals(8, screen.results.adapter!!.itemCount)

        AppHost.click(screen.root, "Filter")
        val sheet = AppHost.dialog().window!!.decorView
        assertTrue(AppHost.texts(sheet).containsAll(listOf("Vendor", "Product type", "Tags", "Bratelor", "Northfield")))
        // Picking one vendor and applying narrows the 8 results for "black" to 3.
        AppHost.click(sheet, "Saddler & Co")
        AppHost.click(sheet, "Apply")
        // Results reload asynchronously after Apply, so the test waits for the new count before
        // asserting.
        AppHost.settle(5) { screen.results.adapter!!.itemCount == 3 }
        assertEquals(3, screen.results.adapter!!.itemCount)
        assertTrue(screen.listed().containsAll(listOf("Card Holder", "Weekender Bag", "Gloves")))
        // Filters go as a JSON object from field to chosen values, and the ampersand stays
        // literal.
        assertEquals("{\"vendor\":[\"Saddler & Co\"]}", servers.cloudSearch.requests.last()["filters"].toString())

        // Sorted by price, high to low: the dearest first
        AppHost.click(screen.root, "Sort")
        AppHost.click(AppHost.dialog().window!!.decorView, "Price, high to low")
        // The sort leaves the count at 3, so the test waits for the recorded request instead of
        // the item count.
        AppHost.settle(5) { servers.cloudSearch.requests.last()["sort"]?.asString == "sort_float_price desc" }
        assertEquals("sort_float_price desc", servers.cloudSearch.requests.last()["sort"].asString)
        // After the descending sort, the first row is the dearest product.
        AppHost.waitForText({ screen.results.getChildAt(0) }, "Weekender Bag")
    }
}
