/*
 * Handles a search box event inside a coroutine, checking connectivity first. When offline, it
 * shows the localized no-connection text as a long snackbar in the subheading font and stops
 * there. When online, it shows the progress bar and then calls the fragment's pagination reset.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarTextView
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a search box event: warns when offline, otherwise shows progress and restarts paging.
 */
internal class BoostSearchFragmentListenToSearchBoxEventClosure2x1(
    private val fragment: BoostSearchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!Utils.checkConnection(fragment.requireContext())) {
            val binding = fragment.binding
            val msg = fragment.mLanguage?.noInternetConnection
            // Offline with no message text: nothing is shown, and progress and pagination are
            // still left untouched.
            if (msg.isNullOrEmpty()) return
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            val textView =
                snackbar.findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView
            textView.typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
            // This early return keeps an offline event from reaching the progress bar and reset
            // below.
            return
        }
        fragment.binding.progressBar.beVisible()
        fragment.resetPagination()
    }
}
