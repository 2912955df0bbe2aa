/*
 * Shows the outcome of an add-to-cart check as a long Snackbar on the product list screen's root
 * view. A successful result shows the activity's localized success text, and a failed one shows
 * the result's own error text. Both set the Snackbar text view to the app's sub-heading font.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

internal class ProductListActivityAddProductToCartClosure1x1(private val activity: ProductListActivity) : (ValidateAddToCartResult) -> Unit {
    override fun invoke(result: ValidateAddToCartResult) {
        when (result.successful) {
            // A null or empty success message makes the elvis return leave invoke before
            // Snackbar.make is called, so nothing is shown.
            true -> Snackbar.make(activity.binding.root, activity.mLanguage?.addCartSuccessMessage?.takeIf { it.isNotEmpty() } ?: return, Snackbar.LENGTH_LONG)
                .apply {
                    view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }
                .show()

            // Failures follow the same rule: a null or empty errorMessage exits early and shows no
            // Snackbar.
            false -> Snackbar.make(activity.binding.root, result.errorMessage?.takeIf { it.isNotEmpty() } ?: return, Snackbar.LENGTH_LONG)
                .apply {
                    view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }
                .show()
        }
    }
}
