/*
 * Reacts to a choice from the wishlist options dialog for one adapter item. It dismisses that
 * dialog if one is open, then routes Remove to the delete confirmation, Share to sharing and
 * Subscribe to the subscription dialog.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.repository.models.sealedModels.WishListOptions
import kotlin.jvm.internal.Lambda

internal class AdvancedWishListsFragmentSetupAdapterClosure2x1(
	private val fragment: AdvancedWishListsFragment,
	private val item: AdvancedWishListModel,
) : Lambda<Unit>(1), (WishListOptions) -> Unit {
	override fun invoke(st: WishListOptions) {
		fragment.dialogWishListOptions?.dismiss()
		// Any other WishListOptions value only dismisses the options dialog.
		when (st) {
			is WishListOptions.Remove -> fragment.openConfirmationDialog(item)
			is WishListOptions.Share -> fragment.shareWishList(item)
			is WishListOptions.Subscribe -> fragment.openSubscriptionDialog(item)
			else -> {}
		}
	}
}
