package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import kotlin.jvm.internal.FunctionReference

internal class AdvancedWishListsFragmentListenToViewModelClosure5(receiver: Any?) : FunctionReference(
	1,
	receiver,
	AdvancedWishListsFragment::class.java,
	"handleSubscribeToWishListResponse",
	"handleSubscribeToWishListResponse(Lcom/bratelor/shopifymobileapp/data/models/advancedWishList/AdvancedWishListResponse;)V",
	0
),(AdvancedWishListResponse?) -> Unit? {
	override fun invoke(p1: AdvancedWishListResponse?) {
		(receiver as AdvancedWishListsFragment).handleSubscribeToWishListResponse(p1)
	}
}
