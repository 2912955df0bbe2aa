/*
 * Enables Boost's search, searches for trousers and checks both the two listed products and the
 * request the Boost server received.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Search through Boost's product filter & search when the plan and the config enable it.
@RunWith(RobolectricTestRunner::class)
class BoostSearchTest : JobTest() {
    @Test
    fun aTermListsTheMatchingProducts() {
        servers.hulkMobile.enable("app", "productFilterAndSearch")
        val screen = SearchScreen.open()

        screen.search("trousers", "Chino Trousers")
        assertEquals(2, screen.results.adapter!!.itemCount)
        assertTrue(screen.listed().containsAll(listOf("Wool Trousers", "$120.00")))
        // The request must begin with the shop, the term, page 1, limit 20 and relevance sort.
        // Anything after that prefix is not checked.
        assertTrue(servers.boost.calls.last()
            .startsWith("bc-sf-filter/search?shop=demo-store.myshopify.com&q=trousers&page=1&limit=20&sort=relevance"))
    }
}
