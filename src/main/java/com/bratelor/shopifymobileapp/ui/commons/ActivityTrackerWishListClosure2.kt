/*
 * Singleton that returns the constant label "WishList", singular, when invoked.
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerWishListClosure2 : () -> String {

    override fun invoke(): String {
        return "WishList"
    }
}
