/*
 * Runs as a suspend block with the fragment and query captured at construction, and never uses the
 * scope it receives. Every step reads or changes the fragment's views, lists and adapter.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarTextView
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope

// Resets the search state and runs a new query, or warns when there is no connection.
internal class SearchaniseFragmentListenToSearchBoxEventClosure2x1(
    private val fragment: SearchaniseFragment,
    private val searchQuery: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The connection check comes before any state is touched, so when offline the previous
        // results and facets stay as they were.
        if (!Utils.checkConnection(fragment.requireContext())) {
            val rootView = fragment.binding.root
            fragment.mLanguage?.noInternetConnection?.let {
                // A null language object or empty text skips the Snackbar, but the block still
                // returns without searching.
                if (it.isNotEmpty()) {
                    val snackbar = Snackbar.make(rootView, it, Snackbar.LENGTH_LONG)
                    val textview = snackbar.findSnackbarTextView(R.id.snackbar_text)
                    textview.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(
                        Dataset.fontLocation
                    )
                    snackbar.show()
                }
            }
            return
        }
        // Sets the listener's stored previous total to 0 to match the product list cleared next; a
        // null listener skips this.
        fragment.scrollListener?.setPreviousTotal(0)
        // Set before callSearchAPI runs, so the flag is already true during that call.
        fragment.isTextUpdate = true
        fragment.productsList.clear()
        fragment.searchanizeFacetList.clear()
        fragment.searchaniseFacetAdapter?.notifyDataSetChanged()
        // Only an empty query hides the suggestions list; otherwise its visibility is left
        // unchanged.
        if (searchQuery.isEmpty()) {
            fragment.binding.rvSuggestions.beGone()
        }
        // Also runs for an empty query, after both lists have been cleared.
        fragment.callSearchAPI()
    }
}
