/*
 * Turns an add-to-cart validation result into a snackbar on the activity's root view. A success
 * shows the activity's language-provided success text, and a failure shows the error message
 * carried by the result.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

/**
 * Keeps only the activity and reads its binding and mLanguage when invoked, so both must be ready
 * before the first result arrives.
 */
internal class BoostProductListActivityAddProductToCartClosure1x1(private val activity: BoostProductListActivity) :
    Function1<ValidateAddToCartResult, Unit> {

    override fun invoke(result: ValidateAddToCartResult) {
        if (result.successful) {
            // A null mLanguage makes the message null, and then showMessage shows nothing.
            showMessage(activity.binding.root, activity.mLanguage?.addCartSuccessMessage)
        } else {
            showMessage(activity.binding.root, result.errorMessage)
        }
    }

    // Shows the message in a long snackbar with the sub-heading font; a missing or empty message shows nothing.
    private fun showMessage(root: View, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        val view = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // A null appSubHeadingFont sets a null typeface, and the text falls back to the platform
        // default.
        view.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }
}
