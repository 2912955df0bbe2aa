/*
 * A single-method listener, without arguments, for deleting a wishlist.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

interface DeleteWishListCallback {
    fun onDelete()
}
