/*
 * Handles the delete confirmation from DeleteWishListDialog for one wish list: it closes the
 * dialog, shows the activity's loader, and hands a DeleteAWishList request to the activity's view
 * model. The request is built from the stored user id, the list's id and the shop URL.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.DeleteAWishList
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListCallback
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListDialog

class AdvancedWishListsActivityOpenConfirmationDialogClosure(
    private val dialog: DeleteWishListDialog,
    private val activity: AdvancedWishListsActivity,
    private val model: AdvancedWishListModel
) : DeleteWishListCallback {
    override fun onDelete() {
        dialog.dismiss()
        activity.mLoader.show()
        val deleteList = DeleteAWishList()
        // The stored user id is passed through decodeShopifyId before it is sent as the customer
        // id.
        deleteList.customerId = activity.preferences.getUserId().decodeShopifyId()
        deleteList.wishListId = model.id
        deleteList.shop = BaseApplication.DEV_URL
        activity.mViewModel.deleteAWishList(deleteList)
    }
}
