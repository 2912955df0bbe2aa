/*
 * Tells the user how an add-to-cart check ended. A successful ValidateAddToCartResult shows the
 * success text from the activity's mLanguage; a failed one shows the result's own errorMessage.
 * Either text goes into a long Snackbar on the activity's root view, with its text view set to the
 * subheading font.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult
import kotlin.jvm.internal.Lambda

// Shows the add-to-cart success or error message in a snackbar.
internal class ProductDetailActivityCheckProductAvailableOrNotClosure1x1(private val activity: ProductDetailActivity) : Lambda<Unit>(1),
    (ValidateAddToCartResult) -> Unit {
    override fun invoke(result: ValidateAddToCartResult) {
        // Both branches build the snackbar the same way; only where the text comes from differs.
        if (result.successful) {
            val NLS: String? =
                activity.mLanguage?.addCartSuccessMessage
            // A null mLanguage or blank success text shows nothing, not an empty snackbar.
            if (NLS.isNullOrEmpty()) {
                return
            }
            val snack = Snackbar.make(activity.binding.root, NLS, Snackbar.LENGTH_LONG)
            // If appSubHeadingFont is null, the safe call yields null and setTypeface is given
            // null.
            snack.view.findViewById<TextView>(R.id.snackbar_text)
                .setTypeface(BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation))
            snack.show()
        } else {
            val errorMessage: String? = result.errorMessage
            // A failure with no message is also silent.
            if (errorMessage.isNullOrEmpty()) {
                return
            }
            val snack = Snackbar.make(activity.binding.root, errorMessage, Snackbar.LENGTH_LONG)
            snack.view.findViewById<TextView>(R.id.snackbar_text)
                .setTypeface(BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation))
            snack.show()
        }
    }
}
