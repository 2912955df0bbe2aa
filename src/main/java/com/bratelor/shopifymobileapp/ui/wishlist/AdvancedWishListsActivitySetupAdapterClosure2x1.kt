/*
 * Routes an option picked for one wish list to the matching activity action for the model held
 * here: removal confirmation, sharing or the subscription dialog.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.sealedModels.WishListOptions

internal class AdvancedWishListsActivitySetupAdapterClosure2x1(
    private val activity: AdvancedWishListsActivity,
    private val model: AdvancedWishListModel
) : (WishListOptions) -> Unit {
    override fun invoke(option: WishListOptions) {
        // This runs before every branch; the ?. skips dismissal when no options dialog is set.
        activity.dialogWishListOptions?.dismiss()
        when(option) {
            is WishListOptions.Remove -> {
                activity.openConfirmationDialog(model)
            }
            is WishListOptions.Share -> {
                activity.shareWishList(model)
            }
            is WishListOptions.Subscribe -> {
                activity.openSubscriptionDialog(model)
            }
        }
    }
}
