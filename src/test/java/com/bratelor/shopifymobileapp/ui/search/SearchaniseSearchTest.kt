/*
 * Searches Searchanise for wool, checking the two results and the query's term, key and start
 * index. Then it searches an unknown term that must list nothing.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Search through Searchanise when the plan and the config enable it.
@RunWith(RobolectricTestRunner::class)
class SearchaniseSearchTest : JobTest() {
    @Test
    fun aTermListsTheMatchingProductsAndAnUnknownTermNone() {
        servers.hulkMobile.enable("app", "searchanise")
        val screen = SearchScreen.open()

        screen.search("wool", "Wool Scarf")
        assertEquals(2, screen.results.adapter!!.itemCount)
        assertTrue(screen.listed().contains("Wool Trousers"))
        val query = servers.searchanise.queries.last()
        // Comparing the three fields as one list shows every mismatch at once.
        assertEquals(listOf("wool", "searchanise-key", "0"), listOf(query["q"], query["api_key"], query["startIndex"]))

        screen.search("zebra", "No results found")
        // The same screen is reused, so the second search must empty the list, not add to it.
        assertEquals(0, screen.results.adapter!!.itemCount)
    }
}
