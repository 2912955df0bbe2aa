/*
 * Applies a quantity-change outcome to the cart screen. On success it may write the quantity into
 * the list row at position, redraw that row, push data when the log web view is visible, then
 * calls the cart API with the quantity. On failure it only shows a long snackbar using the app's
 * sub-heading font.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.SnackbarExtensions
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope

/** Applies the result of a cart quantity update: refreshes the row and cart on success, otherwise shows the message. */
internal class CartFragmentUpdateProductQuantityClosure1x1(
    private val success: Boolean,
    private val shouldIncrease: Boolean,
    private val fragment: CartFragment,
    private val position: Int,
    private val quantity: Int,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (success) {
            // Only a decrease updates the local row here; on increase the list is left as it was
            // before the API call.
            if (!shouldIncrease) {
                // position must be a valid index into cartProductList, or this throws.
                fragment.cartProductList[position].productQuantity = quantity
                fragment.cartAdapter.notifyItemChanged(position)
                val logBaseWebView = fragment.binding.layoutCart.logBaseWebView
                if (logBaseWebView.isVisible()) {
                    fragment.sendDataToLogBase()
                }
            }
            fragment.callCartPerformApi(quantity)
            return
        }
        val rootView = fragment.binding.root
        // A null or empty message shows nothing at all.
        if (!message.isNullOrEmpty()) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).run {
                (SnackbarExtensions.findSnackbarView(this, "make(...)", R.id.snackbar_text) as TextView).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                show()
            }
        }
    }
}
