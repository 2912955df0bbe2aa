/*
 * Applies the result of a cart quantity change to ShoppingCartActivity as a suspending block: on
 * success it may update the local row and then calls callCartPerformApi; on failure it shows the
 * message in a long Snackbar. It touches the activity's views, so it has to run on the main
 * thread.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlinx.coroutines.CoroutineScope

internal class ShoppingCartActivityUpdateProductQuantityClosure1x1(
    private val success: Boolean,
    private val shouldIncrease: Boolean,
    private val activity: ShoppingCartActivity,
    private val position: Int,
    private val quantity: Int,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (success) {
            // Only a decrease updates the row locally first; for example position 2 with quantity
            // 1 sets item 2 to 1 and redraws row 2, so position must be a valid index into
            // cartProductList.
            if (!shouldIncrease) {
                activity.cartProductList[position].productQuantity = quantity
                activity.cartAdapter.notifyItemChanged(position)
                if (activity.binding.layoutCart.logBaseWebView.isVisible())
                    activity.sendDataToLogBase()
            }
            activity.callCartPerformApi(quantity)
        } else {
            val root = activity.binding.root
            if (!message.isNullOrEmpty()) {
                val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }
}
