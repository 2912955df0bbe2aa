/*
 * Runs a cloud search when the device has a connection. Otherwise it warns the user with a long
 * Snackbar that shows the language's no-internet text in the app sub-heading font. It is a suspend
 * function taking a CoroutineScope, so it has to be started from a coroutine, but the scope
 * argument itself is never read.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope

class CloudSearchFragmentListenToSearchBoxEventClosure2x1(private val fragment: CloudSearchFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Connectivity is checked before each search, so a request made while offline never reaches
    // callSearchAPI.
    if (Utils.checkConnection(fragment.requireContext())) {
        fragment.callSearchAPI()
    } else {
        val root = fragment.binding.root
        val message = fragment.mLanguage?.noInternetConnection
        // the snackbar is only shown when a message is configured
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(
                root, message, Snackbar.LENGTH_LONG
            )
            val snackBarView = snackbar.view
            val textViewSnack =
                snackBarView.findViewById<TextView>(R.id.snackbar_text)
            textViewSnack.typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }
}
}
