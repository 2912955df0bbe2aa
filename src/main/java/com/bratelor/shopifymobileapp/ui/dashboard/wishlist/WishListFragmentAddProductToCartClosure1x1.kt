/*
 * Handles the result of checking whether a wish-list product can go into the cart. On success it
 * shows the fragment's localized add-to-cart message in a long Snackbar and then asks the fragment
 * to delete the product from the wish list. On failure it hides the loader and shows the result's
 * error message instead. Both Snackbars set their text typeface from the app sub-heading font at
 * the dataset font location.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarText
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.ui.commons.ValidateAddToCartResult

internal class WishListFragmentAddProductToCartClosure1x1(
    private val fragment: WishListFragment,
    private val product: AdvancedWishListProduct,
) : (ValidateAddToCartResult) -> Unit {
    override fun invoke(result: ValidateAddToCartResult) {
        if (result.successful) {
            val binding = fragment.binding
            val language = fragment.mLanguage
            val message = language?.addCartSuccessMessage
            // A null language or an empty message skips only the Snackbar, and the product is
            // still removed below.
            if (!message.isNullOrEmpty()) {
                val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
            // The loader stays visible on this path, because only the failure branch hides it
            // here.
            fragment.deleteProductFromWishList(product)
        } else {
            fragment.mLoader.hide()
            val binding = fragment.binding
            val errorMessage = result.errorMessage
            if (!errorMessage.isNullOrEmpty()) {
                val snackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                snackbar.findSnackbarText(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }
}
