package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import kotlin.jvm.internal.FunctionReference

internal class AdvancedWishListsFragmentListenToViewModelClosure3(receiver: Any?) : FunctionReference(
	1,
	receiver,
	AdvancedWishListsFragment::class.java,
	"handleDeleteWishListResponse",
	"handleDeleteWishListResponse(Lcom/bratelor/shopifymobileapp/data/models/advancedWishList/AdvancedWishListResponse;)V",
	0
),(AdvancedWishListResponse?) -> Unit? {
	override fun invoke(p1: AdvancedWishListResponse?) {
		(receiver as AdvancedWishListsFragment).handleDeleteWishListResponse(p1)
	}
}
