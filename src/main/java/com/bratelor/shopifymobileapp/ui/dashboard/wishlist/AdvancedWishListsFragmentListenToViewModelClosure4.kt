/*
 * Wraps an untyped receiver as a response callback: each call casts it to
 * AdvancedWishListsFragment and forwards the possibly null create-wishlist response.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class AdvancedWishListsFragmentListenToViewModelClosure4(private val receiver: Any?) : (AdvancedWishListResponse?) -> Unit {
	override fun invoke(p1: AdvancedWishListResponse?) {
		(receiver as AdvancedWishListsFragment).handleCreateWishListResponse(p1)
	}
}
