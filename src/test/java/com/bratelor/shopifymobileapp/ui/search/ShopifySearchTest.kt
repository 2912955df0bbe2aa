/*
 * Opens the search screen from the dashboard's search icon with no search integration enabled. It
 * types two terms: the first must list its products and send the matching Storefront query, the
 * second must leave the list empty.
 */
package com.bratelor.shopifymobileapp.ui.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Search through the store's Storefront API when no search integration is enabled.
@RunWith(RobolectricTestRunner::class)
class ShopifySearchTest : JobTest() {
    // Types the text and lets the search box's pause before searching go by
    private fun type(box: EditText, text: String) {
        box.setText(text)
        // The 600 ms idle must cover the box's pause, or the search has not started when the
        // results are awaited.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    @Test
    fun aTermListsTheProductsThatHoldItAndAnUnknownTermNone() {
        val dashboard = AppHost.toDashboard()
        dashboard.findViewById<View>(R.id.coordinatorLayoutMenu).findViewById<View>(R.id.relativeLayoutMenu).performClick()
        val search = AppHost.showNext()
        val root = search.window.decorView
        val box = search.findViewById<EditText>(R.id.auto_search)
        val results = search.findViewById<RecyclerView>(R.id.rv_product_list)

        type(box, "trousers")
        AppHost.waitForText({ root }, "Wool Trousers")
        assertEquals(2, results.adapter!!.itemCount)
        assertTrue(AppHost.texts(root).contains("Chino Trousers"))
        // The Storefront query asks for the first 20 products holding the term.
        assertTrue(servers.shopify.documents.last().startsWith("{ products(first: 20, query: \"trousers\")"))

        type(box, "zebra")
        AppHost.waitForText({ root }, "No results found")
        // The results view is the same one as before, so the earlier two rows must be gone.
        assertEquals(0, results.adapter!!.itemCount)
    }
}
