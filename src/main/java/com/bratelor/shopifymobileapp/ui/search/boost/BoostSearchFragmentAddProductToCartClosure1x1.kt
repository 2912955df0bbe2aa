/*
 * Reports the outcome of an add-to-cart attempt as a long snackbar on the fragment's root view. A
 * successful result shows the fragment's localized success text, and a failed one shows the
 * result's own error message. In both branches, a null or empty text means no snackbar at all.
 * Before the snackbar is shown, its message view gets the app subheading font.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarTextView
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

/**
 * Callback for the add-to-cart result; shows success or error snackbar.
 */
internal class BoostSearchFragmentAddProductToCartClosure1x1(
    private val fragment: BoostSearchFragment
) : (ValidateAddToCartResult) -> Unit {
    override fun invoke(result: ValidateAddToCartResult) {
        if (result.successful) {
            // Binding and language are read from the fragment when the callback fires, not when
            // the callback was created.
            val binding = fragment.binding
            val mLanguage = fragment.mLanguage
            val msg = mLanguage?.addCartSuccessMessage
            // A missing language object or blank success text ends here silently.
            if (msg.isNullOrEmpty()) return
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
            val textView =
                snackbar.findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView
            textView.typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        } else {
            val binding = fragment.binding
            val errorMsg = result.errorMessage
            if (errorMsg.isNullOrEmpty()) return
            val snackbar = Snackbar.make(binding.root, errorMsg, Snackbar.LENGTH_LONG)
            val textView =
                snackbar.findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView
            textView.typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }
}
