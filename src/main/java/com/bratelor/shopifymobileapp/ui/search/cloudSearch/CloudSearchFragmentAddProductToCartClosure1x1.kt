/*
 * Shows the result of an add-to-cart check on the cloud search screen as a long Snackbar on the
 * fragment's root view. On success the text comes from the fragment's language settings. On
 * failure it comes from the result's own error message. In both cases nothing is shown when that
 * text is null or empty. Both branches set the Snackbar's message view to the app sub-heading font
 * before showing it.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import android.text.TextUtils
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

class CloudSearchFragmentAddProductToCartClosure1x1(private val fragment: CloudSearchFragment) : Function1<ValidateAddToCartResult, kotlin.Unit> {
    override fun invoke(it: ValidateAddToCartResult) {
    // Only the success flag decides which text is used, so errorMessage is ignored whenever
    // successful is true.
    if (it.successful) {
        fragment.mLanguage?.addCartSuccessMessage?.let { message ->
            if (!TextUtils.isEmpty(message)) {
                val snackbar = Snackbar.make(
                    fragment.binding.root,
                    message,
                    Snackbar.LENGTH_LONG
                )
                val snackBarView = snackbar.view
                val textViewSnack =
                    snackBarView.findViewById<TextView>(R.id.snackbar_text)
                // When no sub-heading font is configured, the safe call yields null and that null
                // is assigned as the typeface.
                textViewSnack.typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)

                snackbar.show()
            }
        }
    } else {
        it.errorMessage?.let { message ->
            if (!TextUtils.isEmpty(message)) {
                val snackbar = Snackbar.make(
                    fragment.binding.root,
                    message,
                    Snackbar.LENGTH_LONG
                )
                val snackBarView = snackbar.view
                val textViewSnack =
                    snackBarView.findViewById<TextView>(R.id.snackbar_text)
                textViewSnack.typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }
}
}
