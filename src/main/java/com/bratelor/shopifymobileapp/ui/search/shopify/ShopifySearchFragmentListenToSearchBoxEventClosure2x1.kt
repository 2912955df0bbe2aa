/*
 * Handles a search-box event. It first checks connectivity, and when the device is offline it
 * shows the fragment's localized no-connection text as a long Snackbar and stops. That Snackbar is
 * skipped if the text is null or empty. When the device is online, it resets paging state and then
 * calls the fragment's search.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarText
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope

internal class ShopifySearchFragmentListenToSearchBoxEventClosure2x1(
    private val fragment: ShopifySearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!Utils.checkConnection(fragment.requireContext())) {
            val root = fragment.binding.root
            val snackBarText = fragment.mLanguage?.noInternetConnection
            if (!snackBarText.isNullOrEmpty()) {
                Snackbar.make(root, snackBarText, Snackbar.LENGTH_LONG).apply {
                    (this.findSnackbarText("make(...)", R.id.snackbar_text) as TextView).apply {
                        typeface = BaseApplication.appSubHeadingFont?.let { it.getFontTypeFace(Dataset.fontLocation) }
                    }
                }.show()
            }
            // Returning here leaves the cursor and the scroll listener's count untouched, so an
            // offline attempt does not disturb the current results' paging.
            return
        }

        // Both resets happen before callSearchAPI, so the new search does not carry over the
        // previous query's cursor or scroll total.
        fragment.cursor = null
        fragment.scrollListener?.setPreviousTotal(0)

        fragment.callSearchAPI()
    }
}
