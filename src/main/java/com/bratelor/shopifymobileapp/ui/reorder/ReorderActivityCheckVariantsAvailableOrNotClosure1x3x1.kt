/*
 * Reports a throwable to the user. It hides the activity's loader first, then shows the
 * throwable's localized message in a long snackbar with the app's sub-heading typeface.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication

import kotlinx.coroutines.CoroutineScope

internal class ReorderActivityCheckVariantsAvailableOrNotClosure1x3x1(
    private val activity: ReorderActivity,
    private val it: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loader is hidden before the message check, so it goes away even when there is no
        // text to show.
        activity.mLoader.hide()
        val root: CoordinatorLayout = activity.binding.root
        val localizedMessage: CharSequence? = it.localizedMessage
        // A null or empty localized message skips the snackbar, so nothing is displayed for that
        // error.
        if (!localizedMessage.isNullOrEmpty()) {
            val snackbar = Snackbar.make(root, localizedMessage, Snackbar.LENGTH_LONG)
            val view = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            // If appSubHeadingFont is null, the safe call yields null and the text view gets a
            // null typeface.
            view.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }
}
