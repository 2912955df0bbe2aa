/*
 * Shows the outcome of an add-to-cart check for a featured product section as a long snackbar on
 * the section's main view. A successful result shows the language's success text and a failed one
 * shows the result's error message; in both cases the snackbar text uses the app sub-heading font.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getView
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

internal class FeaturedProductSectionAddProductToCartClosure1x1(private val section: FeaturedProductSection) :
    ((ValidateAddToCartResult) -> Unit) {
    override fun invoke(result: ValidateAddToCartResult) {
        if (result.successful) {
            //addedToCartSuccessfully
            val successMsg = section.mLanguage?.addCartSuccessMessage
            // If there is no language data or the success text is empty, nothing is shown.
            if (successMsg.isNullOrEmpty()) return
            val snackBar = Snackbar.make(section.mainView, successMsg, Snackbar.LENGTH_LONG)
            (snackBar.getView("make(...)", R.id.snackbar_text) as TextView).apply {
                // If appSubHeadingFont is null this assigns null, and the text view falls back to
                // its default typeface.
                typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            }
            snackBar.show()
        } else {
            // not added successfully
            val errorMessage = result.errorMessage
            // A failed result without a message is dropped silently, so no snackbar appears.
            if (errorMessage.isNullOrEmpty()) return
            val snackBar = Snackbar.make(section.mainView, errorMessage, Snackbar.LENGTH_LONG)
            (snackBar.getView("make(...)", R.id.snackbar_text) as TextView).apply {
                typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            }
            snackBar.show()
        }
    }
}
