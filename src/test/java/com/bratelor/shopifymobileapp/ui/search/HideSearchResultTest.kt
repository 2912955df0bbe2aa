package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The hide-search-result setting hides from the search what the config names (a tag, a collection, a product).
@RunWith(RobolectricTestRunner::class)
class HideSearchResultTest : JobTest() {
    @Test
    fun theProductsOfTheNamedTagCollectionAndProductAreHidden() {
        servers.hulkMobile.enable("app", "productFilterAndSearch")
        servers.hulkMobile.enable("settings", "hideSearchResult")
        val screen = SearchScreen.open()

        // "formal" matches the Oxford Shirt, the Wool Trousers (collection trousers), the Silk Tie and the Bow Tie
        // (tag silk) and the Cufflinks (product 1023): only the shirt is left
        screen.search("formal", "Oxford Shirt")
        // The catalogue itself matches 5 products, so the app must hide the other 4.
        assertEquals(5, servers.shopify.catalogue.search("formal").size)
        assertEquals(1, screen.results.adapter!!.itemCount)
    }
}
