/*
 * Handles the email entered in SubscribeToWishListDialog for one wish list: it dismisses the
 * dialog, shows the activity's loader, and passes a SubscribeToWishList request to the view
 * model's subscribeToWishList. The request carries the list id, the decoded customer id, the given
 * email and the shop URL.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListCallback
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListDialog

class AdvancedWishListsActivityOpenSubscriptionDialogClosure(
    private val dialog: SubscribeToWishListDialog,
    private val activity: AdvancedWishListsActivity,
    private val model: AdvancedWishListModel
) : SubscribeToWishListCallback {
    override fun onSubscribe(email: String) {
        dialog.dismiss()
        activity.mLoader.show()
        val subscribe = SubscribeToWishList()
        subscribe.wishListId = model.id
        subscribe.customerId = activity.preferences.getUserId().decodeShopifyId()
        // The email is forwarded as given; nothing here checks whether it is empty or well formed.
        subscribe.email = email
        subscribe.shop = BaseApplication.DEV_URL
        activity.mViewModel.subscribeToWishList(subscribe)
    }
}
