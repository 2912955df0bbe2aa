/*
 * Shows the outcome of an add-to-cart check as a long Snackbar on the fragment's root view. A
 * successful result uses the fragment's localized success text, and a failed one uses the result's
 * own error message. In either case the message's text view gets the app subheading font before
 * the one show call at the end.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarTextView
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

internal class SearchaniseFragmentAddProductToCartClosure1x1(private val fragment: SearchaniseFragment) :
    (ValidateAddToCartResult) -> Unit {
    override fun invoke(result: ValidateAddToCartResult) {
        val snackbar: Snackbar
        val textview: TextView
        if (result.successful) {
            val rootView: ConstraintLayout = fragment.binding.root
            val message =
                fragment.mLanguage?.addCartSuccessMessage
            // A null language object or empty text ends the call with no Snackbar, before snackbar
            // and textview are ever assigned.
            if (message.isNullOrEmpty()) return

            snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            textview = snackbar.findSnackbarTextView(R.id.snackbar_text)
            // When appSubHeadingFont is null the safe call yields null, so the text view is given
            // a null typeface.
            textview.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(
                Dataset.fontLocation
            )
        } else {
            val rootView: ConstraintLayout = fragment.binding.root
            val message = result.errorMessage
            // An empty or null error message likewise returns silently, so a failed add can end
            // with no feedback.
            if (message.isNullOrEmpty()) return

            snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            textview = snackbar.findSnackbarTextView(R.id.snackbar_text)
            textview.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(
                Dataset.fontLocation
            )
        }
        // Both branches either assign snackbar or return, so it is always set by this point.
        snackbar.show()
    }
}
