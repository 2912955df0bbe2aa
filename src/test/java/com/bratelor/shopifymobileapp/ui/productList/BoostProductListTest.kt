/*
 * Drives the collection screen by taps with the Boost filter source switched on, and checks both
 * what the list shows and the query strings that the fake Boost server recorded. Both plan
 * switches are set before the dashboard opens. The test then pages, sorts and filters in that
 * order, and waits on the list after each step before it asserts.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.AppHost
import com.bratelor.shopifymobileapp.JobTest
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.sealedModels.CollectionSorting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A collection's product list from Boost's product filter when the plan and the config enable it: pages, a sort,
// a value of its filter tree.
@RunWith(RobolectricTestRunner::class)
class BoostProductListTest : JobTest() {
    /**
     * One entry for each row currently laid out, holding the texts AppHost collects from that row;
     * only attached children count, so after a scroll this reflects what is on screen rather than
     * the whole adapter.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { AppHost.texts(list.getChildAt(it)) }

    @Test
    fun aCollectionPagesSortsAndFilters() {
        servers.hulkMobile.enable("app", "productFilterAndSearch")
        servers.hulkMobile.enable("generalFeatures", "filtering")
        val dashboard = AppHost.toDashboard()
        AppHost.tapBottomMenu(dashboard, "Categories")
        AppHost.click(dashboard.window.decorView, "Accessories")
        val screen = AppHost.showNext()
        val root = screen.window.decorView
        val list = screen.findViewById<RecyclerView>(R.id.rv_product_list)
        // Scrolled to the end of the first page of 20, the list asks for the next one
        AppHost.settle(5) { list.adapter?.itemCount == 20 }
        // Twenty rows and then 22 means the second page held 2 items.
        list.scrollToPosition(19)
        AppHost.settle(5) { list.adapter?.itemCount == 22 }
        assertEquals(22, list.adapter!!.itemCount)
        // calls[1] is the second request Boost saw, the page-2 fetch; the prefix fixes page 2, 20
        // per page, the manual sort that applies before any choice, and the collection's scope.
        assertTrue(servers.boost.calls[1].startsWith(
            "bc-sf-filter/filter?shop=demo-store.myshopify.com&page=2&limit=20&sort=manual&collection_scope=4003"))

        AppHost.click(root, "Sort")
        AppHost.click(AppHost.dialog().window!!.decorView, CollectionSorting.PriceHighToLow.title)
        // The first row changing to the dearest item is how the wait knows the re-sorted results
        // arrived.
        AppHost.waitForText({ list.getChildAt(0) }, "Weekender Bag")
        assertTrue(titles(list)[1].contains("Cashmere Scarf"))

        AppHost.click(root, "Filter")
        val sheet = AppHost.dialog().window!!.decorView
        AppHost.click(sheet, "Tag")
        // The count in brackets comes from the filter tree, and it matches the 3 items the list
        // holds after Apply.
        AppHost.click(sheet, "brown (3)")
        AppHost.click(sheet, "Apply")
        AppHost.waitForText({ list.getChildAt(0) }, "Leather Wallet")
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(titles(list)[1].contains("Braided Belt"))
        // The last request keeps the chosen sort, asks for the filter tree and adds the tag as a
        // pf_t_tag[] parameter.
        assertTrue(servers.boost.calls.last()
            .endsWith("sort=price-descending&collection_scope=4003&build_filter_tree=true&check_cache=true&pf_t_tag[]=brown"))
    }
}
