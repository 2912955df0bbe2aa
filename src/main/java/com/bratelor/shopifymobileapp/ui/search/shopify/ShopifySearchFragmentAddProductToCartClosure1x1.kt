/*
 * Shows the result of an add-to-cart validation as a long Snackbar on the search fragment's root
 * view. A successful result shows the fragment's localized success text, and a failed one shows
 * the result's own error message. Nothing is shown when the chosen text is null or empty. The
 * Snackbar's message view gets the app's subheading typeface.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarText
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

internal class ShopifySearchFragmentAddProductToCartClosure1x1(
    private val fragment: ShopifySearchFragment
) : (ValidateAddToCartResult) -> Unit {
    override fun invoke(result: ValidateAddToCartResult) {
        if (result.successful) {
            val root = fragment.binding.root
            val snackBarText = fragment.mLanguage?.addCartSuccessMessage
            if (!snackBarText.isNullOrEmpty()) {
                Snackbar.make(root, snackBarText, Snackbar.LENGTH_LONG).apply {
                    (findSnackbarText("make(...)", R.id.snackbar_text) as TextView).apply {
                        // If BaseApplication.appSubHeadingFont is null, the let is skipped and
                        // null is assigned as the typeface.
                        typeface = BaseApplication.appSubHeadingFont?.let { it.getFontTypeFace(Dataset.fontLocation) }
                    }
                }.show()
            }
        } else {
            val root = fragment.binding.root
            // The failure branch uses result.errorMessage as it is, with no localized fallback, so
            // an empty message gives no feedback at all.
            val errorMessage = result.errorMessage
            if (!errorMessage.isNullOrEmpty()) {
                Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG).apply {
                    (findSnackbarText("make(...)", R.id.snackbar_text) as TextView).apply {
                        typeface = BaseApplication.appSubHeadingFont?.let { it.getFontTypeFace(Dataset.fontLocation) }
                    }
                }.show()
            }
        }
    }
}
