/*
 * Receives the trimmed, validated email from SubscribeToWishListDialog when the user subscribes.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

interface SubscribeToWishListCallback {
    fun onSubscribe(email: String)
}
