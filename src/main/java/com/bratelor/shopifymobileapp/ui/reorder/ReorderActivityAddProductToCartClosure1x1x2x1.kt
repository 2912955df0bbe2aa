/*
 * Handles the result of validating one product's add-to-cart during a reorder, with feedback shown
 * as a long snackbar in the app's sub-heading font. On success it shows the localized success
 * message. When index is the last position of activity.productsList, it also hides the loader and
 * moves on to the cart or to mailing address input, chosen by isAddToCart. On failure it shows
 * only the result's own error message.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

/**
 * index is the product's position in activity.productsList and is compared with the list size to
 * find the last product; isAddToCart picks the next screen.
 */
internal class ReorderActivityAddProductToCartClosure1x1x2x1(
    private val activity: ReorderActivity,
    private val index: Int,
    private val isAddToCart: Boolean
) : (ValidateAddToCartResult) -> Unit {

    override fun invoke(result: ValidateAddToCartResult) {
        if (result.successful) {
            val root: CoordinatorLayout = activity.binding.root
            val successMessage: CharSequence? = activity.mLanguage?.addCartSuccessMessage
            // A null or empty localized message skips the snackbar, but the last-product step
            // below still runs.
            if (!successMessage.isNullOrEmpty()) {
                val snackbar = Snackbar.make(root, successMessage, Snackbar.LENGTH_LONG)
                val view = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                view.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
            // Only the last product of the reorder continues the flow
            if (index == activity.productsList.size - 1) {
                // With three products only the call with index 2 gets here, so the loader stays
                // visible until the final product's result succeeds.
                activity.mLoader.hide()

                // True opens the shopping cart; false asks for a mailing address instead.
                if (isAddToCart) {
                    activity.startShoppingCartActivity()
                } else {
                    activity.getMailingAddressInput()
                }
            }
        } else {
            // The failure path leaves the loader and the flow untouched and only reports the error
            // text, if there is any.
            val root: CoordinatorLayout = activity.binding.root
            val errorMessage: CharSequence? = result.errorMessage
            if (!errorMessage.isNullOrEmpty()) {
                val snackbar = Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG)
                val view = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                view.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }
}
