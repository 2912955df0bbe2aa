/*
 * Reports the result of an add-to-cart check as a long Snackbar on the filtered product list's
 * root view. A success shows the activity's configured success text and a failure shows the
 * result's error message. Either way, the message view is given the app's sub-heading typeface
 * before the Snackbar is shown.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

internal class FilteredProductListActivityAddProductToCartClosure1x1(
    private val activity: FilteredProductListActivity
) : (ValidateAddToCartResult) -> Unit {

    override fun invoke(result: ValidateAddToCartResult) {
        val snackbar = if (result.successful) {
            val message = activity.mLanguage?.addCartSuccessMessage
            // Nothing to show when no success message is configured
            if (message.isNullOrEmpty()) return
            val snackbar = Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_LONG)
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            // appSubHeadingFont is nullable, so a null typeface can reach setTypeface here.
            val typeFace = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.getFontLocation())
            textView.setTypeface(typeFace)
            snackbar
        } else {
            val message = result.errorMessage
            // A failure with no error text returns early and shows nothing, so callers cannot
            // count on every failed check being reported.
            if (message.isNullOrEmpty()) return
            val snackbar = Snackbar.make(activity.binding.root, message, Snackbar.LENGTH_LONG)
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            val typeFace = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.getFontLocation())
            textView.setTypeface(typeFace)
            snackbar
        }
        // Only reached when one branch built a Snackbar, because both branches return early on
        // null or empty text.
        snackbar.show()
    }
}
