/*
 * Walks the same collection through the store's own data source. Paging and sorting run as queries
 * to the fake Shopify server, while filtering opens a new list screen that is fed by a separate
 * GET call. The filtering switch is set in the plan before any test of the class runs. The test
 * then pages, sorts and filters in that order, checking the list against the documents and calls
 * the server recorded.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.sealedModels.CollectionSorting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A collection's product list from the store: pages, a sort of the sort sheet, a tag filter of the filter sheet.
@RunWith(RobolectricTestRunner::class)
class ProductListTest : JobTest() {
    companion object {
        /**
         * Runs once for the class rather than before each test.
         */
        @BeforeClass @JvmStatic
        fun enablePlan() {
            servers.hulkMobile.enable("generalFeatures", "filtering")
        }
    }

    private fun titles(list: RecyclerView) = (0 until list.childCount).map { AppHost.texts(list.getChildAt(it)) }

    @Test
    fun aCollectionPagesSortsAndFilters() {
        val home = AppHost.toDashboard().window.decorView
        AppHost.click(home, "Accessories")
        val screen = AppHost.showNext()
        val root = screen.window.decorView
        val list = screen.findViewById<RecyclerView>(R.id.rv_product_list)
        // Scrolled to the end of the first page of 20, the list asks for the next one after its last cursor
        AppHost.settle(5) { list.adapter?.itemCount == 20 }
        list.scrollToPosition(19)
        AppHost.settle(5) { list.adapter?.itemCount == 22 }
        assertEquals(22, list.adapter!!.itemCount)
        // Keeps only the query documents that read this collection, in the order they were sent:
        // the first page, then the next.
        val pages = servers.shopify.documents.filter { "collection(handle: \"accessories\")" in it }
        assertTrue(pages[0].contains("products(first: 20, sortKey: MANUAL"))
        // The second page passes an after cursor, so paging here follows cursors rather than page
        // numbers.
        assertTrue(pages[1].contains("products(first: 20, after: \""))

        AppHost.click(root, "Sort")
        AppHost.click(AppHost.dialog().window!!.decorView, CollectionSorting.PriceHighToLow.title)
        AppHost.waitForText({ list.getChildAt(0) }, "Weekender Bag")
        assertTrue(titles(list)[1].contains("Cashmere Scarf"))

        AppHost.click(root, "Filter")
        val sheet = AppHost.dialog().window!!.decorView
        AppHost.click(sheet, "brown")
        AppHost.click(sheet, "Apply")
        // Applying the filter opens another list screen instead of reloading this one, so the
        // checks below use that screen's RecyclerView.
        val filteredScreen = AppHost.showNext()
        val filtered = filteredScreen.findViewById<RecyclerView>(R.id.rv_product_list)
        AppHost.waitForText({ filtered }, "Braided Belt")
        assertEquals(3, filtered.adapter!!.itemCount)
        // The third row may not be laid out yet; scrolling to position 2 brings it in before its
        // title and price are checked.
        filtered.scrollToPosition(2)
        AppHost.waitForText({ filtered }, "Leather Wallet")
        assertTrue(titles(filtered).any { it.containsAll(listOf("Leather Wallet", "$55.00")) })
        // The filtered list comes from a call with the collection and tag in the path, asking for
        // page 1 with 20 per page and the manual sort.
        assertEquals("GET collections/accessories/brown?{limit=20, page=1, sort_by=manual}", servers.shopify.calls.last())
    }
}
