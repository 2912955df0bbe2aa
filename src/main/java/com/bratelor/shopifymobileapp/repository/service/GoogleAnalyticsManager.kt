/*
 * Wraps Firebase Analytics logEvent calls: each function builds a Bundle of standard Firebase
 * parameters and sends one event, and the cart and purchase events share toAnalyticsItem so a
 * product is described the same way in each.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.os.Bundle
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.google.firebase.analytics.FirebaseAnalytics

// Sends the app's screen and shopping events to Firebase Analytics.
object GoogleAnalyticsManager {

    fun sendScreenName(firebaseAnalytics: FirebaseAnalytics, screenName: String?) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            // A null screenName is put into the bundle as null.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
    }

    // tracker is the application's Google Analytics tracker (BaseApplication.mTracker), when there is one.
    fun logGoogleAnalyticsEvent(tracker: Any?, firebaseAnalytics: FirebaseAnalytics, eventName: String) {
        // The event carries an empty Bundle, so only its name is recorded.
        firebaseAnalytics.logEvent(eventName, Bundle())
    }

    fun logAnalyticsAddToCartEvent(firebaseAnalytics: FirebaseAnalytics, cartModel: CartModel) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, cartModel.toAnalyticsItem())
    }

    fun logAnalyticsCartItemRemoveEvent(firebaseAnalytics: FirebaseAnalytics, cartModel: CartModel) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, cartModel.toAnalyticsItem())
    }

    fun logAnalyticsPurchaseEvent(
        firebaseAnalytics: FirebaseAnalytics,
        products: ArrayList<CartModel>?,
        totalPrice: Double,
        shipping: Double,
        tax: Double
    ) {
        // A null products list sends an empty ITEMS array rather than skipping the event.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, totalPrice)
            putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
            putDouble(FirebaseAnalytics.Param.TAX, tax)
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                products.orEmpty().map { it.toAnalyticsItem() }.toTypedArray()
            )
        })
    }

    /**
     * Builds one item bundle per cart line: id from the variant id, then name, variant title and
     * brand as strings, and quantity as a long.
     */
    private fun CartModel.toAnalyticsItem(): Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, proVariantId)
        putString(FirebaseAnalytics.Param.ITEM_NAME, productTitle)
        putString(FirebaseAnalytics.Param.ITEM_VARIANT, proVariantTitle)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, vendor)
        putLong(FirebaseAnalytics.Param.QUANTITY, productQuantity.toLong())
        // PRICE is added only when productPrice parses as a number, e.g. "19.99" gives 19.99,
        // while null or "N/A" leaves PRICE out.
        productPrice?.toDoubleOrNull()?.let { putDouble(FirebaseAnalytics.Param.PRICE, it) }
    }
}
