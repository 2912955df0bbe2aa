/*
 * Applies a one-step change to a reorder product's quantity after checking inventory rules,
 * running as a suspend block. The starting quantity comes from reorderMaster, not from
 * productsList, and the direction comes from activity.isClickPlusOrMinus. An accepted value is
 * written into activity.productsList at position, and then the adapter row and the total price are
 * refreshed on the UI thread. A rejected change leaves the list alone and a snackbar explains why.
 * Stock limits apply only when inventory is tracked and available is "deny".
 */
package com.bratelor.shopifymobileapp.ui.reorder

import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetail

import kotlinx.coroutines.CoroutineScope

internal class ReorderActivityCheckInventoryExistsClosure(
    private val reorderMaster: ReorderDetail?,
    private val activity: ReorderActivity,
    private val inventoryManagement: String?,
    private val position: Int,
    private val available: String?,
    private val inventoryQuantity: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing or zero quantity counts as one
        val currentQuantity = (reorderMaster?.productQuantity ?: 1).takeIf { it != 0 } ?: 1
        // isClickPlusOrMinus true steps up, so a current quantity of 3 gives 4; false steps down,
        // so 3 gives 2.
        val quantity = if (activity.isClickPlusOrMinus) currentQuantity + 1 else currentQuantity - 1
        // Untracked inventory skips all stock checks, whether the value is a real null or the text
        // "null" or "Null".
        if (inventoryManagement == null || inventoryManagement == "null" || inventoryManagement == "Null") {
            // The list entry is changed on the coroutine's own thread, and only the view work
            // below is posted to the main thread.
            activity.productsList[position].productQuantity = quantity

            // View updates must run on the main thread, and invoke's dispatcher is not fixed here.
            activity.runOnUiThread {
                activity.reorderProductsAdapter?.notifyItemChanged(position)
                activity.setupTotalPrice()
            }
        } else {
            // Only the "deny" policy enforces stock; any other value, including null, takes the
            // accepting else branch.
            if (available == "deny") {
                // For example, stock 5 and current 4 with plus gives 5, which is accepted.
                if (inventoryQuantity >= quantity) {
                    activity.productsList[position].productQuantity = quantity

                    activity.runOnUiThread {
                        activity.reorderProductsAdapter?.notifyItemChanged(position)
                        activity.setupTotalPrice()
                    }
                } else if (inventoryQuantity == currentQuantity) {
                    activity.runOnUiThread {
                        val root: CoordinatorLayout = activity.binding.root
                        val errorMessage: CharSequence? = activity.mLanguage?.productQuantityError
                        if (!errorMessage.isNullOrEmpty()) {
                            val snackbar = Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG)
                            val view = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                            view.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                            snackbar.show()
                        }
                    }
                } else {
                    // remainingStock is inventoryQuantity minus the requested quantity and is used
                    // only in the message; the list stays unchanged.
                    val remainingStock: Int = inventoryQuantity - quantity

                    activity.runOnUiThread {
                        val root: CoordinatorLayout = activity.binding.root
                        // This message is fixed English text built from the product title, not
                        // taken from mLanguage.
                        val message: CharSequence =
                            "You can only add ${remainingStock} ${activity.productsList[position].productTitle} to the cart."
                        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                        val view = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                        view.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snackbar.show()
                    }
                }
            } else {
                // A policy other than "deny" allows any quantity, so the value is stored without
                // comparing it to stock.
                activity.productsList[position].productQuantity = quantity

                activity.runOnUiThread {
                    activity.reorderProductsAdapter?.notifyItemChanged(position)
                    activity.setupTotalPrice()
                }
            }
        }
    }
}
