/*
 * Singleton that returns the plural label "WishLists", kept apart from "WishList".
 */
package com.bratelor.shopifymobileapp.ui.commons

internal object ActivityTrackerWishListsClosure2 : () -> String {

    override fun invoke(): String {
        return "WishLists"
    }
}
