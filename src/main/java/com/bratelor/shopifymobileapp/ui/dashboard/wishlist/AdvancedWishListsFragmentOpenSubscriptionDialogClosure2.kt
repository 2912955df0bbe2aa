/*
 * Handles a submitted email from the subscribe-to-wishlist dialog for one wishlist. It closes the
 * dialog, shows the fragment's loader, and builds a SubscribeToWishList request from the wishlist
 * id, the decoded stored user id, the email and BaseApplication.DEV_URL. It then passes the
 * request to the fragment's view model.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListCallback
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListDialog

class AdvancedWishListsFragmentOpenSubscriptionDialogClosure2(
	private val mDialog: SubscribeToWishListDialog,
	private val fragment: AdvancedWishListsFragment,
	private val cModel: AdvancedWishListModel,
) : SubscribeToWishListCallback {
	override fun onSubscribe(email: String) {
		mDialog.dismiss()

		// The loader is shown before the request is sent, so progress is visible while the
		// subscription call runs.
		fragment.mLoader.show()

		val list = SubscribeToWishList()

		list.wishListId = cModel.id
		list.customerId = fragment.preferences.userId.decodeShopifyId()
		// The email is the string the dialog passed to onSubscribe, and this handler applies no
		// checks to it.
		list.email = email
		list.shop = BaseApplication.DEV_URL

		fragment.mViewModel.subscribeToWishList(list)
	}
}
