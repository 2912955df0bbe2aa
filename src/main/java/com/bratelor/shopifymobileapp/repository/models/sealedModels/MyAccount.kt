/*
 * Defines the account menu entries, each pairing a display title with a drawable icon. Titles are
 * constructor arguments, so each is read from BaseApplication.language once, when that object is
 * first initialized, and keeps that value afterwards. When language or the field is null, the
 * English fallback is used.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import androidx.annotation.DrawableRes
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication

sealed class MyAccount(
    val title: String,
    @DrawableRes val iconRes: Int,
){
    object Profile : MyAccount(
        BaseApplication.language?.profileHeading ?: "Profile",
        R.drawable.ic_user
    )

    object Address : MyAccount(
        BaseApplication.language?.myAddresses ?: "My Addresses",
        R.drawable.ic_address_new
    )

    object Order : MyAccount(
        BaseApplication.language?.orderHistory ?: "Order History",
        R.drawable.ic_order_new
    )

    /**
     * Fixed English title with no language lookup. It shares its icon with MyWallet.
     */
    object Rewards : MyAccount(
        "Rewards",
        R.drawable.ic_credit_card
    )

    object WishList : MyAccount(
        BaseApplication.language?.wishList ?: "Wishlist",
        R.drawable.ic_wishlist_new
    )

    object MyWallet : MyAccount(
        BaseApplication.language?.walletMenu ?: "My wallet",
        R.drawable.ic_credit_card
    )

    object Notification : MyAccount(
        BaseApplication.language?.notificationMenu ?: "Notification",
        R.drawable.ic_notification_new
    )

    object Logout : MyAccount(
        BaseApplication.language?.accountLogout ?: "Logout",
        R.drawable.ic_logout
    )

    /**
     * Fixed English title, not taken from the language settings.
     */
    object RechargeApp : MyAccount(
        "Subscriptions",
        R.drawable.ic_subscriptions
    )

    object OrderTracker : MyAccount(
        BaseApplication.language?.trackMyOrder ?: "Track Your Order",
        R.drawable.ic_tracker
    )
}
