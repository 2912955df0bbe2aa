/*
 * Handles confirmation from the delete-wishlist dialog for one wishlist. It closes the dialog,
 * shows the fragment's loader, and builds a DeleteAWishList request from the decoded stored user
 * id, the wishlist's id and BaseApplication.DEV_URL. It then passes the request to the fragment's
 * view model.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.DeleteAWishList
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListCallback
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListDialog

class AdvancedWishListsFragmentOpenConfirmationDialogClosure2(
	private val mDialog: DeleteWishListDialog,
	private val fragment: AdvancedWishListsFragment,
	private val cModel: AdvancedWishListModel,
) : DeleteWishListCallback {
	override fun onDelete() {
		mDialog.dismiss()

		// The loader is shown before the request is sent, so progress is visible while the
		// deletion runs.
		fragment.mLoader.show()

		val list = DeleteAWishList()

		list.customerId = fragment.preferences.userId.decodeShopifyId()
		list.wishListId = cModel.id
		// The shop field always takes BaseApplication.DEV_URL, whatever shop the wishlist came
		// from.
		list.shop = BaseApplication.DEV_URL

		fragment.mViewModel.deleteAWishList(list)
	}
}
